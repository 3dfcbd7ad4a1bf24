/*
 * Draws an approval flow as a chain of step rows joined by lines and arrows. Each row hides its
 * left line when first and its right line when last. Steps whose flowStatus is 1 or 4 count as
 * no-action. Such steps get a half-faded icon and the alternate arrows. For an active step, the
 * right arrow also depends on whether the next step is no-action. The isSelectFlow flag is handed
 * to every row view model.
 */
package com.prinotra.alpha.module.approve.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.prinotra.alpha.databinding.AdapterItemApproveFlowBinding;
import com.prinotra.alpha.module.approve.model.ApproveFlowEntity;
import com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterApproveFlowVM;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

public class ApproveFlowAdapter extends AlphaBaseBindingAdapter<AdapterItemApproveFlowBinding, ApproveFlowEntity, AdapterApproveFlowVM> {
    /**
     * Fixed at construction and passed to each AdapterApproveFlowVM; false for the no-argument
     * constructor.
     */
    private boolean isSelectFlow = false;

    public ApproveFlowAdapter() {

    }

    public ApproveFlowAdapter(boolean isSelectFlow) {
        this.isSelectFlow = isSelectFlow;
    }

    @Override
    public void onBindHolder(PrinoTraBindingViewHolder<AdapterItemApproveFlowBinding, ApproveFlowEntity, AdapterApproveFlowVM> holder, ApproveFlowEntity approveFlowEntity, int position) {
        // A null entity skips all binding, including the base adapter's.
        if (approveFlowEntity == null) {
            return;
        }
        super.onBindHolder(holder, approveFlowEntity, position);
        holder.getBinding().setIsShowLeftLine(position != 0);
        // Right line shows on every position but the last one counting headers. Example: no header
        // and 3 items give positions 0 to 2, so the right line shows only on 0 and 1.
        holder.getBinding().setIsShowRightLine(position < getHeaderCount() + getDataSize() - 1);
        // Applies the two line flags to the views immediately rather than on the next frame.
        holder.getBinding().executePendingBindings();
        if (isNoAction(position)) {//无操作
            holder.getBinding().approveUserIconIv.setAlpha(0.5f);

            holder.getBinding().approveArrowLeft2.setVisibility(View.VISIBLE);
            holder.getBinding().approveArrowLeft.setVisibility(View.GONE);

            holder.getBinding().approveArrowRight.setVisibility(View.GONE);
            holder.getBinding().approveArrowRight2.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().approveUserIconIv.setAlpha(1f);
            holder.getBinding().approveArrowLeft2.setVisibility(View.GONE);
            holder.getBinding().approveArrowLeft.setVisibility(View.VISIBLE);
            // Looks one step ahead. Past the last item, or on a null item, isNoAction is false, so
            // the step gets the normal right arrow.
            if (isNoAction(position + 1)) {//无操作
                holder.getBinding().approveArrowRight.setVisibility(View.GONE);
                holder.getBinding().approveArrowRight2.setVisibility(View.VISIBLE);
            } else {
                holder.getBinding().approveArrowRight.setVisibility(View.VISIBLE);
                holder.getBinding().approveArrowRight2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * True only for a non-null item whose flowStatus is 1 or 4.
     */
    private boolean isNoAction(int index) {
        ApproveFlowEntity action = getItem(index);
        return action != null && (action.flowStatus == 1 || action.flowStatus == 4);
    }

    @Override
    public AdapterApproveFlowVM onCreateViewModel(ViewGroup parent, int viewType) {
        return new AdapterApproveFlowVM(parent.getContext(), isSelectFlow);
    }
}
