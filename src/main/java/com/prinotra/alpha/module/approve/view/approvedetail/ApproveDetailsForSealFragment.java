/*
 * Shows the approval detail screen for seal approvals by pairing the seal detail layout with
 * ApproveDetailsForSealVM on top of ApproveDetailsBaseFragment. newInstance stores both ids in the
 * arguments, onCreateViewModel passes them to the view model, and the overrides supply the bottom
 * scroll view and the statistics title.
 */
package com.prinotra.alpha.module.approve.view.approvedetail;

import android.os.Bundle;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ApproveFragmentApproveDetailsSealBinding;
import com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForSealVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.view.BottomNestedScrollView;

public class ApproveDetailsForSealFragment extends ApproveDetailsBaseFragment<ApproveFragmentApproveDetailsSealBinding, ApproveDetailsForSealVM> implements ISenceTitleStatistic {


    /**
     * Stores approveId and approveType in the arguments bundle under those exact keys;
     * onCreateViewModel reads approveId back by the same key.
     */
    public static ApproveDetailsForSealFragment newInstance(long approveType, long approveId) {
        ApproveDetailsForSealFragment fragment = new ApproveDetailsForSealFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("approveId", approveId);
        bundle.putLong("approveType", approveType);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public ApproveDetailsForSealVM onCreateViewModel() throws Exception {
        // approveId is read from the arguments, which are null unless set as newInstance does.
        return new ApproveDetailsForSealVM(getContext(), approveType, getArguments().getLong("approveId"), this);
    }

    @Override
    protected BottomNestedScrollView getNestedScrollView() {
        // Returns null while no view binding exists.
        if (getBinding() != null) {
            return getBinding().bottomNestedScrollView;
        }
        return null;
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_seal_approve_detail);
    }
}
