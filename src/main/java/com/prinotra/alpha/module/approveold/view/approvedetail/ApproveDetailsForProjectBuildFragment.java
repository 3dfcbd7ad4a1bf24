/*
 * Project-setup approval detail screen built on the shared base. Beyond building its view model
 * from the argument type and id, it accepts a refresh notice through notifyFragmentUpdate and
 * re-fetches data only while it is visible. It also supplies its scroll view and statistics title.
 */
package com.prinotra.alpha.module.approveold.view.approvedetail;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.OldApproveFragmentApproveDetailsProjectBuildBinding;
import com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveDetailsForProjectBuildVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.view.BottomNestedScrollView;

/**
 * Description  立项审批
 */
public class ApproveDetailsForProjectBuildFragment
        extends ApproveDetailsBaseFragment<OldApproveFragmentApproveDetailsProjectBuildBinding, ApproveDetailsForProjectBuildVM>
        implements ISenceTitleStatistic {
    /**
     * Update type that notifyFragmentUpdate treats as a request to reload data.
     */
    public static final int TYPE_REFRESH = 1001;

    /**
     * Stores the type and id under the base keys for the base class to read back.
     */
    public static ApproveDetailsForProjectBuildFragment newInstance(int approveType, long approveId) {
        ApproveDetailsForProjectBuildFragment listFragment = new ApproveDetailsForProjectBuildFragment();
        Bundle args = new Bundle();
        args.putLong(KEY_APPROVE_ID, approveId);
        args.putInt(KEY_APPROVE_TYPE, approveType);
        listFragment.setArguments(args);
        return listFragment;
    }

    @Override
    public ApproveDetailsForProjectBuildVM onCreateViewModel() throws Exception {
        // Built from the fields the base fills from arguments in onCreateBinding.
        return new ApproveDetailsForProjectBuildVM(getContext(), approveType, approveId);
    }

    @Override
    public void notifyFragmentUpdate(Fragment targetFragment, int type, Bundle args) {
        // A TYPE_REFRESH notice is handled here, and every other type goes to the superclass
        // unchanged.
        switch (type) {
            case TYPE_REFRESH:
                // A hidden fragment ignores the refresh, so it is not reloaded until a later
                // notice arrives while it is visible.
                if (isVisible()) {
                    ApproveDetailsForProjectBuildVM viewModel = getViewModel();
                    // The view model may not exist yet, for example before creation, so the
                    // refresh is skipped then.
                    if (viewModel != null)
                        viewModel.refreshData();
                }
                break;
            default:
                super.notifyFragmentUpdate(targetFragment, type, args);
                break;
        }
    }

    @Nullable
    @Override
    protected BottomNestedScrollView getNestedScrollView() {
        // Null without a binding, so the base attaches no scroll listener.
        if (getBinding() != null) return getBinding().bottomNestedScrollView;
        return null;
    }

    @Override
    public String getSensorTitle() {
        // Statistics title from a string resource.
        return getString(R.string.sence_project_build_approve_detail);
    }
}
