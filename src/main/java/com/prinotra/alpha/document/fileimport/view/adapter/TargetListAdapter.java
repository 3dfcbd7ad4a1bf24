/*
 * Shows ITargetListItem entries as TargetListItemBinding rows, each driven by a new
 * TargetListItemVM created from the parent's context.
 */
package com.prinotra.alpha.document.fileimport.view.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.document.databinding.TargetListItemBinding;
import com.prinotra.alpha.document.fileimport.model.ITargetListItem;
import com.prinotra.alpha.document.fileimport.vm.doc.TargetListItemVM;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

public class TargetListAdapter extends AlphaBaseBindingAdapter<TargetListItemBinding, ITargetListItem, TargetListItemVM> {


    @Override
    public TargetListItemVM onCreateViewModel(ViewGroup parent, int viewType) {
        return new TargetListItemVM(parent.getContext());
    }

    /**
     * Exposes the recyclerView field inherited from AlphaBaseBindingAdapter to code outside the
     * adapter.
     */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
