/*
 * Shows the approval detail screen for project restart approvals by pairing the restart detail
 * layout with ApproveDetailsForProjectRestartVM on top of ApproveDetailsBaseFragment. newInstance
 * stores both ids in the arguments, onCreateViewModel builds the view model from the inherited
 * approveType and approveId fields, and the overrides supply the bottom scroll view and the
 * statistics title.
 */
package com.prinotra.alpha.module.approve.view.approvedetail;

import android.os.Bundle;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ApproveFragmentApproveDetailsProjectRestartBinding;
import com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForProjectRestartVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.view.BottomNestedScrollView;

public class ApproveDetailsForProjectRestartFragment extends ApproveDetailsBaseFragment<ApproveFragmentApproveDetailsProjectRestartBinding, ApproveDetailsForProjectRestartVM> implements ISenceTitleStatistic {

    /**
     * Stores approveId and approveType in the arguments bundle under those exact keys.
     */
    public static ApproveDetailsForProjectRestartFragment newInstance(long approveType, long approveId) {
        ApproveDetailsForProjectRestartFragment fragment = new ApproveDetailsForProjectRestartFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("approveId", approveId);
        bundle.putLong("approveType", approveType);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public ApproveDetailsForProjectRestartVM onCreateViewModel() throws Exception {
        // Both ids come from the inherited fields, not from getArguments().
        return new ApproveDetailsForProjectRestartVM(getContext(), approveType, approveId, this);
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
        return getString(R.string.sence_project_restart_approve_detail);
    }
}
