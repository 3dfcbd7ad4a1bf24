/*
 * Seal-approval detail screen built on the shared base. It packs the type and id into arguments,
 * builds its view model from them, and supplies its scroll view and statistics title.
 */
package com.prinotra.alpha.module.approveold.view.approvedetail;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.OldApproveFragmentApproveDetailsSealBinding;
import com.prinotra.alpha.module.approveold.viewmodel.ApproveDetailsForSealVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.view.BottomNestedScrollView;

/**
 * Description  用印审批
 */
public class ApproveDetailsForSealFragment
        extends ApproveDetailsBaseFragment<OldApproveFragmentApproveDetailsSealBinding, ApproveDetailsForSealVM>
        implements ISenceTitleStatistic {
    /**
     * Stores the type and id under the base keys for the base class to read back.
     */
    public static ApproveDetailsForSealFragment newInstance(int approveType, long approveId) {
        ApproveDetailsForSealFragment sealFragment = new ApproveDetailsForSealFragment();
        Bundle args = new Bundle();
        args.putLong(KEY_APPROVE_ID, approveId);
        args.putInt(KEY_APPROVE_TYPE, approveType);
        sealFragment.setArguments(args);
        return sealFragment;
    }

    @Override
    public ApproveDetailsForSealVM onCreateViewModel() throws Exception {
        // The id comes straight from the arguments, while the type depends on the base field set
        // in onCreateBinding.
        return new ApproveDetailsForSealVM(getContext(), approveType, getArguments().getLong(KEY_APPROVE_ID));
    }

    @Nullable
    @Override
    protected BottomNestedScrollView getNestedScrollView() {
        // Null without a binding, so the base skips forwarding scroll events.
        if (getBinding() != null) return getBinding().bottomNestedScrollView;
        return null;
    }

    @Override
    public String getSensorTitle() {
        // Statistics title from a string resource.
        return getString(R.string.sence_seal_approve_detail);
    }
}
