/*
 * Lists conflict snapshot InnerDbModel entries, each row bound by its AdapterConflictInnerDbVM and
 * labelled "冲突" (conflict) plus its 1-based position.
 */
package com.prinotra.alpha.module.approve.view.adapter;

import android.view.ViewGroup;

import com.prinotra.alpha.databinding.AdapterItemConflictInnerDbBinding;
import com.prinotra.alpha.module.approve.model.ConflictSnapshotEntity;
import com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterConflictInnerDbVM;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

public class ConflictInnerDbAdapter extends AlphaBaseBindingAdapter<AdapterItemConflictInnerDbBinding, ConflictSnapshotEntity.InnerDbModel, AdapterConflictInnerDbVM> {
    @Override
    public AdapterConflictInnerDbVM onCreateViewModel(ViewGroup parent, int viewType) {
        // A view model is created per row, which holds that row's conflictNum label.
        return new AdapterConflictInnerDbVM(parent.getContext());
    }

    @Override
    public void onBindHolder(PrinoTraBindingViewHolder<AdapterItemConflictInnerDbBinding, ConflictSnapshotEntity.InnerDbModel, AdapterConflictInnerDbVM> holder, ConflictSnapshotEntity.InnerDbModel alphaDbModel, int position) {
        // Base binding runs first; the numbered label is then set on the row's view model.
        super.onBindHolder(holder, alphaDbModel, position);
        // The label numbers rows from 1. Example: the third row, position 2, reads 冲突3.
        holder.getViewModel().conflictNum.set("冲突" + (position + 1));

    }


}
