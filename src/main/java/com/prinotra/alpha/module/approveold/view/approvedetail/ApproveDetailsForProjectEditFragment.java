/*
 * Project-edit approval detail screen built on the shared base. It reuses the project-setup layout
 * binding but pairs it with its own view model. It also supplies that layout's scroll view and a
 * statistics title.
 */
package com.prinotra.alpha.module.approveold.view.approvedetail;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.OldApproveFragmentApproveDetailsProjectBuildBinding;
import com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveDetailsForProjectEditVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.view.BottomNestedScrollView;

/**
 * Description   项目编辑审批
 */
public class ApproveDetailsForProjectEditFragment
        extends ApproveDetailsBaseFragment<OldApproveFragmentApproveDetailsProjectBuildBinding, ApproveDetailsForProjectEditVM>
        implements ISenceTitleStatistic {

    /**
     * Stores the type and id under the base keys for the base class to read back when the binding
     * is created.
     */
    public static ApproveDetailsForProjectEditFragment newInstance(int approveType, long approveId) {
        ApproveDetailsForProjectEditFragment listFragment = new ApproveDetailsForProjectEditFragment();
        Bundle args = new Bundle();
        args.putLong(KEY_APPROVE_ID, approveId);
        args.putInt(KEY_APPROVE_TYPE, approveType);
        listFragment.setArguments(args);
        return listFragment;
    }

    @Override
    public ApproveDetailsForProjectEditVM onCreateViewModel() throws Exception {
        // Built from the fields set by the base onCreateBinding; before that they would still be
        // 0.
        return new ApproveDetailsForProjectEditVM(getContext(), approveType, approveId);
    }

    @Nullable
    @Override
    protected BottomNestedScrollView getNestedScrollView() {
        // Reads the scroll view from the shared project-setup layout, or returns null when no
        // binding exists.
        if (getBinding() != null) return getBinding().bottomNestedScrollView;
        return null;
    }


    @Override
    public String getSensorTitle() {
        // Statistics title from a string resource.
        return getString(R.string.sence_project_edit_approve_detail);
    }
}
