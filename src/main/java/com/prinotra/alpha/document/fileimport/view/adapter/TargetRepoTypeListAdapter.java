/*
 * Lists RepoTypeEntity storage types as TargetRepoTypeItemBinding rows, creating one
 * TargetRepoTypeItemVM per row from the parent's context.
 */
package com.prinotra.alpha.document.fileimport.view.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.document.databinding.TargetRepoTypeItemBinding;
import com.prinotra.alpha.document.fileimport.model.RepoTypeEntity;
import com.prinotra.alpha.document.fileimport.vm.doc.TargetRepoTypeItemVM;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

/**
 * Description  存储类型选择器适配器
 */
public class TargetRepoTypeListAdapter extends AlphaBaseBindingAdapter<TargetRepoTypeItemBinding, RepoTypeEntity, TargetRepoTypeItemVM> {

    @Override
    public TargetRepoTypeItemVM onCreateViewModel(ViewGroup parent, int viewType) {
        return new TargetRepoTypeItemVM(parent.getContext());
    }

    /**
     * Exposes the recyclerView field inherited from AlphaBaseBindingAdapter to code outside the
     * adapter.
     */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
