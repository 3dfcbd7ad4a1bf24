/*
 * Expense-approval detail screen built on the shared base. It packs the type and id into
 * arguments, builds its view model from them, and supplies its scroll view and statistics title.
 */
package com.prinotra.alpha.module.approveold.view.approvedetail;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.OldApproveFragmentApproveDetailsExpenseBinding;
import com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveDetailsForExpenseVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.view.BottomNestedScrollView;

/**
 * Description  报销审批
 */
public class ApproveDetailsForExpenseFragment
        extends ApproveDetailsBaseFragment<OldApproveFragmentApproveDetailsExpenseBinding, ApproveDetailsForExpenseVM>
        implements ISenceTitleStatistic {

    /**
     * Both values go into arguments under the base keys, so they survive recreation and are read
     * back by the base class.
     */
    public static ApproveDetailsForExpenseFragment newInstance(int approveType, long approveId) {
        ApproveDetailsForExpenseFragment listFragment = new ApproveDetailsForExpenseFragment();
        Bundle args = new Bundle();
        args.putLong(KEY_APPROVE_ID, approveId);
        args.putInt(KEY_APPROVE_TYPE, approveType);
        listFragment.setArguments(args);
        return listFragment;
    }

    @Override
    public ApproveDetailsForExpenseVM onCreateViewModel() throws Exception {
        // The id is read straight from the arguments and does not depend on the base field being
        // filled yet, but the type still comes from the field.
        return new ApproveDetailsForExpenseVM(getContext(), approveType, getArguments().getLong(KEY_APPROVE_ID));
    }

    @Nullable
    @Override
    protected BottomNestedScrollView getNestedScrollView() {
        // Null before a binding exists; the base then skips forwarding scroll events.
        if (getBinding() != null) return getBinding().bottomNestedScrollView;
        return null;
    }


    @Override
    public String getSensorTitle() {
        // Statistics title from a string resource.
        return getString(R.string.sence_expense_approve_detail);
    }
}
