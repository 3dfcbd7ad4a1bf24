/*
 * Draws an approval flow as a horizontal chain of steps, each with connector lines and arrows on
 * both sides. isNoAction marks a step as not yet handled. Unhandled steps are drawn at half alpha
 * and use the second arrow pair on both sides. A handled step uses the normal left arrow, and its
 * right arrow follows the state of the next step, so the arrow style switches exactly where
 * handled steps end.
 */
package com.prinotra.alpha.module.approveold.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.prinotra.alpha.databinding.OldAdapterItemApproveFlowBinding;
import com.prinotra.alpha.module.approveold.model.ApproveFlowEntity;
import com.prinotra.alpha.module.approveold.viewmodel.adapter.AdapterApproveFlowVM;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

/**
 * 水平方向
 */
public class ApproveFlowAdapter extends AlphaBaseBindingAdapter<OldAdapterItemApproveFlowBinding, ApproveFlowEntity, AdapterApproveFlowVM> {

    @Override
    public void onBindHolder(PrinoTraBindingViewHolder<OldAdapterItemApproveFlowBinding, ApproveFlowEntity, AdapterApproveFlowVM> holder, ApproveFlowEntity data, int position) {
        // A null entry returns before any binding, leaving the recycled views as they were.
        if (data == null) {
            return;
        }
        super.onBindHolder(holder, data, position);
        // Only position 0 hides its left line.
        holder.getBinding().setIsShowLeftLine(position != 0);
        // The right line shows on every position before the last one. For example, with no headers
        // and 3 steps, positions 0 and 1 show it and position 2 does not.
        holder.getBinding().setIsShowRightLine(position < getHeaderCount() + getDataSize() - 1);
        // Applies the line flags before the direct view changes below.
        holder.getBinding().executePendingBindings();
        if (isNoAction(position)) {
            holder.getBinding().approveUserIconIv.setAlpha(0.5F);
            holder.getBinding().approveArrowLeft2.setVisibility(View.VISIBLE);
            holder.getBinding().approveArrowLeft.setVisibility(View.GONE);
            holder.getBinding().approveArrowRight.setVisibility(View.GONE);
            holder.getBinding().approveArrowRight2.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().approveUserIconIv.setAlpha(1.0F);
            holder.getBinding().approveArrowLeft2.setVisibility(View.GONE);
            holder.getBinding().approveArrowLeft.setVisibility(View.VISIBLE);
            // For example, with steps handled, handled, unhandled, position 1 gets the second
            // right arrow because position 2 is unhandled.
            if (isNoAction(position + 1)) {
                holder.getBinding().approveArrowRight.setVisibility(View.GONE);
                holder.getBinding().approveArrowRight2.setVisibility(View.VISIBLE);
            } else {
                holder.getBinding().approveArrowRight.setVisibility(View.VISIBLE);
                holder.getBinding().approveArrowRight2.setVisibility(View.GONE);
            }
        }
    }

    // flowStatus 为 1 或 4 时视为未处理
    private boolean isNoAction(int position) {
        ApproveFlowEntity item = getItem(position);
        // A null item counts as handled.
        return item != null
                && (item.flowStatus == 1
                || item.flowStatus == 4);
    }

    @Override
    public AdapterApproveFlowVM onCreateViewModel(ViewGroup parent, int viewType) {
        return new AdapterApproveFlowVM(parent.getContext());
    }
}
