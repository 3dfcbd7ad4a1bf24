/*
 * Binds LitigantPositionEntity rows with the generic AlphaAdapterItemViewModel, then writes one
 * combined text line into each row's binding.
 */
package com.prinotra.alpha.module.conflictold.view.adapter;

import android.view.ViewGroup;

import com.prinotra.alpha.databinding.OldAdapterItemConflictPositionBinding;
import com.prinotra.alpha.module.conflictold.model.LitigantPositionEntity;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

public class ConflictLitigantPositionAdapter extends AlphaBaseBindingAdapter<OldAdapterItemConflictPositionBinding,
        LitigantPositionEntity,
        AlphaAdapterItemViewModel<LitigantPositionEntity>> {

    @Override
    public AlphaAdapterItemViewModel<LitigantPositionEntity> onCreateViewModel(ViewGroup parent, int i) {
        return new AlphaAdapterItemViewModel<>(parent.getContext());
    }

    /**
     * Runs the base binding first, then sets the position text on the row's binding.
     */
    @Override
    public void onBindHolder(PrinoTraBindingViewHolder<OldAdapterItemConflictPositionBinding, LitigantPositionEntity, AlphaAdapterItemViewModel<LitigantPositionEntity>> holder, LitigantPositionEntity litigantPositionEntity, int position) {
        super.onBindHolder(holder, litigantPositionEntity, position);
        // The text is set only when the entity, its name and its value are all non-null. For
        // example, name "Plaintiff" with value "A" gives "Plaintiff: A". If any of them is null,
        // setPosition is not called for that bind.
        if (litigantPositionEntity != null && litigantPositionEntity.name != null && litigantPositionEntity.value != null) {
            holder.getBinding().setPosition(litigantPositionEntity.name + ": " + litigantPositionEntity.value);
        }
    }
}
