/*
 * Contract-approval detail screen built on the shared base. It packs the type and id into
 * arguments, builds its view model from the fields the base reads back, and supplies its scroll
 * view and statistics title.
 */
package com.prinotra.alpha.module.approveold.view.approvedetail;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.OldApproveFragmentApproveDetailsContractBinding;
import com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveDetailsForContractVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.view.BottomNestedScrollView;

/**
 * 合同审批
 */
public class ApproveDetailsForContractFragment
        extends ApproveDetailsBaseFragment<OldApproveFragmentApproveDetailsContractBinding, ApproveDetailsForContractVM>
        implements ISenceTitleStatistic {
    /**
     * The parameter order is (type, id), but both values are stored under named keys, so the order
     * only matters to callers.
     */
    public static ApproveDetailsForContractFragment newInstance(int approveType, long approveId) {
        ApproveDetailsForContractFragment contractFragment = new ApproveDetailsForContractFragment();
        Bundle args = new Bundle();
        args.putLong(KEY_APPROVE_ID, approveId);
        args.putInt(KEY_APPROVE_TYPE, approveType);
        contractFragment.setArguments(args);
        return contractFragment;
    }

    @Override
    public ApproveDetailsForContractVM onCreateViewModel() throws Exception {
        // Uses the fields that the base onCreateBinding fills from the arguments; if this ran
        // before that, both would still be 0.
        return new ApproveDetailsForContractVM(getContext(), approveType, approveId);
    }

    @Nullable
    @Override
    protected BottomNestedScrollView getNestedScrollView() {
        // Returns null while no binding exists, and the base initView then attaches no scroll
        // listener.
        if (getBinding() != null) return getBinding().bottomNestedScrollView;
        return null;
    }

    @Override
    public String getSensorTitle() {
        // Title reported for statistics, read from a string resource.
        return getString(R.string.sence_constract_approve_detail);
    }
}
