/*
 * Lists conflict snapshot AlphaDbModel entries, each row bound by its AdapterConflictAlphaDbVM and
 * labelled "冲突" (conflict) plus its 1-based position.
 */
package com.prinotra.alpha.module.approve.view.adapter;

import android.view.ViewGroup;

import com.prinotra.alpha.databinding.AdapterItemConflictAlphaDbBinding;
import com.prinotra.alpha.module.approve.model.ConflictSnapshotEntity;
import com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterConflictAlphaDbVM;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

public class ConflictAlphaDbAdapter extends AlphaBaseBindingAdapter<AdapterItemConflictAlphaDbBinding, ConflictSnapshotEntity.AlphaDbModel, AdapterConflictAlphaDbVM> {
    @Override
    public AdapterConflictAlphaDbVM onCreateViewModel(ViewGroup parent, int viewType) {
        // Each row gets its own view model, so each row keeps its own conflictNum label.
        return new AdapterConflictAlphaDbVM(parent.getContext());
    }

    @Override
    public void onBindHolder(PrinoTraBindingViewHolder<AdapterItemConflictAlphaDbBinding, ConflictSnapshotEntity.AlphaDbModel, AdapterConflictAlphaDbVM> holder, ConflictSnapshotEntity.AlphaDbModel alphaDbModel, int position) {
        // Base binding runs first; the numbered label is then set on the row's view model.
        super.onBindHolder(holder, alphaDbModel, position);
        // The position is shifted by one for display. Example: position 0 shows 冲突1 and position 4
        // shows 冲突5.
        holder.getViewModel().conflictNum.set("冲突" + (position + 1));

    }


}
