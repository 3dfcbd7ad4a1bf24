/*
 * Project-restart approval detail screen built on the shared base. It packs the type and id into
 * arguments, builds its view model from the fields the base reads back, and supplies its scroll
 * view and statistics title.
 */
package com.prinotra.alpha.module.approveold.view.approvedetail;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.OldApproveFragmentApproveDetailsProjectRestartBinding;
import com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveDetailsForProjectRestartVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.view.BottomNestedScrollView;

/**
 * Description  重启审批
 */
public class ApproveDetailsForProjectRestartFragment
        extends ApproveDetailsBaseFragment<OldApproveFragmentApproveDetailsProjectRestartBinding, ApproveDetailsForProjectRestartVM>
        implements ISenceTitleStatistic {

    /**
     * Stores both values under the base keys, so they survive recreation and are restored in
     * onCreateBinding.
     */
    public static ApproveDetailsForProjectRestartFragment newInstance(int approveType, long approveId) {
        ApproveDetailsForProjectRestartFragment listFragment = new ApproveDetailsForProjectRestartFragment();
        Bundle args = new Bundle();
        args.putLong(KEY_APPROVE_ID, approveId);
        args.putInt(KEY_APPROVE_TYPE, approveType);
        listFragment.setArguments(args);
        return listFragment;
    }

    @Override
    public ApproveDetailsForProjectRestartVM onCreateViewModel() throws Exception {
        // Uses the base fields; if this ran before onCreateBinding, both would be 0.
        return new ApproveDetailsForProjectRestartVM(getContext(), approveType, approveId);
    }

    @Nullable
    @Override
    protected BottomNestedScrollView getNestedScrollView() {
        // Returns null while no binding exists, and the base then attaches no scroll listener.
        if (getBinding() != null) return getBinding().bottomNestedScrollView;
        return null;
    }


    @Override
    public String getSensorTitle() {
        // Statistics title from a string resource.
        return getString(R.string.sence_project_restart_approve_detail);
    }
}
