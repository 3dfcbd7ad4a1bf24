/*
 * Shows approval-type entries as selectable rows, with the selection bookkeeping left to the base
 * selectable adapter. The constructor fixes the selection mode and registers the adapter as its
 * own click listener. Each tap is then routed by that mode to either a toggle or a plain select on
 * the tapped position.
 */
package com.prinotra.alpha.module.approveold.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.prinotra.alpha.databinding.OldApproveAdapterItemApproveTypeBinding;
import com.prinotra.alpha.module.approveold.model.ApproveTypeEntity;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;
import com.prinotra.ui.binding.AlphaBaseSelectableBindingAdapter;

/**
 * Description  审批 类型
 */
public class ApproveTypeAdapter
        extends AlphaBaseSelectableBindingAdapter<OldApproveAdapterItemApproveTypeBinding, ApproveTypeEntity, AlphaAdapterItemViewModel<ApproveTypeEntity>>
        implements OnItemClickListener<OldApproveAdapterItemApproveTypeBinding, ApproveTypeEntity, AlphaAdapterItemViewModel<ApproveTypeEntity>> {

    public ApproveTypeAdapter() {
        // 202: multiple selection
        super(202);
        // The adapter listens to its own rows, so every tap on a row reaches onItemClick below.
        setOnItemClickListener(this);
    }

    @Override
    public AlphaAdapterItemViewModel<ApproveTypeEntity> onCreateViewModel(ViewGroup parent, int viewType) {
        // Each row gets its own item view model, built from the parent's context.
        return new AlphaAdapterItemViewModel<>(parent.getContext());
    }

    @Override
    public void onBindHolder(
            PrinoTraBindingViewHolder<OldApproveAdapterItemApproveTypeBinding, ApproveTypeEntity, AlphaAdapterItemViewModel<ApproveTypeEntity>> holder,
            ApproveTypeEntity groupEntity, int position) {
        // The base class binds the row first; only then is the entity handed to the layout.
        super.onBindHolder(holder, groupEntity, position);
        holder.getBinding().setApproveTypeEntity(groupEntity);
        // Applies the binding at once rather than on the next frame, so a recycled row does not
        // briefly show the previous entity.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public void onItemClick(
            PrinoTraBindingAdapter<OldApproveAdapterItemApproveTypeBinding, ApproveTypeEntity, AlphaAdapterItemViewModel<ApproveTypeEntity>> adapter,
            PrinoTraBindingViewHolder<OldApproveAdapterItemApproveTypeBinding, ApproveTypeEntity, AlphaAdapterItemViewModel<ApproveTypeEntity>> holder, View v,
            int position) {
        // In mode 202 a second tap on the same row clears it again. In mode 201 a tap only ever
        // selects and never deselects. Any other mode ignores taps.
        switch (getSelectType()) {
            case 202:
                toogleItemSelect(position);
                break;
            case 201:
                setItemSelect(true, position);
                break;
            default:
                break;
        }
    }
}
