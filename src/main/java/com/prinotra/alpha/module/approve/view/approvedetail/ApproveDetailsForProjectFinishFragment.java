/*
 * Shows the approval detail screen for project finish approvals by pairing the finish detail
 * layout with ApproveDetailsForProjectFinishVM on top of ApproveDetailsBaseFragment. newInstance
 * stores both ids in the arguments, onCreateViewModel builds the view model from the inherited
 * approveType and approveId fields, and the overrides supply the bottom scroll view and the
 * statistics title.
 */
package com.prinotra.alpha.module.approve.view.approvedetail;

import android.os.Bundle;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ApproveFragmentApproveDetailsProjectFinishBinding;
import com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForProjectFinishVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.view.BottomNestedScrollView;

public class ApproveDetailsForProjectFinishFragment extends ApproveDetailsBaseFragment<ApproveFragmentApproveDetailsProjectFinishBinding, ApproveDetailsForProjectFinishVM> implements ISenceTitleStatistic {

    /**
     * Stores approveId and approveType in the arguments bundle under those exact keys.
     */
    public static ApproveDetailsForProjectFinishFragment newInstance(long approveType, long approveId) {
        ApproveDetailsForProjectFinishFragment fragment = new ApproveDetailsForProjectFinishFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("approveId", approveId);
        bundle.putLong("approveType", approveType);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public ApproveDetailsForProjectFinishVM onCreateViewModel() throws Exception {
        // Both ids come from the inherited fields, not from getArguments().
        return new ApproveDetailsForProjectFinishVM(getContext(), approveType, approveId, this);
    }

    @Override
    protected BottomNestedScrollView getNestedScrollView() {
        // Returns null while no view binding exists, so callers must handle a missing scroll view.
        if (getBinding() != null) {
            return getBinding().bottomNestedScrollView;
        }
        return null;
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_project_finish_approve_detail);
    }
}
