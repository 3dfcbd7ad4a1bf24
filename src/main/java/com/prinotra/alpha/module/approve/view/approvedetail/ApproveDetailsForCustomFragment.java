/*
 * Detail screen for the approval that uses ApproveDetailsForCustomVM. It is created from a type
 * and id and adds only its own view model, its scroll view and a statistics title. Loading, custom
 * fields, attachments, reload on code 1001 and scroll wiring all come from
 * ApproveDetailsBaseFragment.
 */
package com.prinotra.alpha.module.approve.view.approvedetail;

import android.os.Bundle;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ApproveFragmentApproveDetailsCustomBinding;
import com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForCustomVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.view.BottomNestedScrollView;

/**
 * Description 用印申请详情页面
 *
 */
public class ApproveDetailsForCustomFragment extends ApproveDetailsBaseFragment<ApproveFragmentApproveDetailsCustomBinding, ApproveDetailsForCustomVM> implements ISenceTitleStatistic {


    public static ApproveDetailsForCustomFragment newInstance(long approveType, long approveId) {
        ApproveDetailsForCustomFragment approveCustomDetailsFragment = new ApproveDetailsForCustomFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_APPROVE_ID, approveId);
        bundle.putLong(KEY_APPROVE_TYPE, approveType);
        approveCustomDetailsFragment.setArguments(bundle);
        return approveCustomDetailsFragment;
    }

    @Override
    public ApproveDetailsForCustomVM onCreateViewModel() throws Exception {
        // approveType is the field filled in onCreateBinding, while the id is read again from the
        // arguments. The fragment passes itself as the custom-field callback.
        return new ApproveDetailsForCustomVM(getContext(), approveType, getArguments().getLong(KEY_APPROVE_ID), this);
    }

    @Override
    protected BottomNestedScrollView getNestedScrollView() {
        // Null until the binding exists, in which case the base class attaches no scroll listener.
        return getBinding() != null ? getBinding().bottomNestedScrollView : null;
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_seal_approve_detail);
    }
}
