/*
 * Expense reimbursement approval detail screen. It is built from a type and id and supplies only
 * ApproveDetailsForExpenseVM, its scroll view and a statistics title. Argument reading, data
 * reload, scroll forwarding and custom-field rendering are inherited from
 * ApproveDetailsBaseFragment.
 */
package com.prinotra.alpha.module.approve.view.approvedetail;

import android.os.Bundle;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ApproveFragmentApproveDetailsExpenseBinding;
import com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForExpenseVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.view.BottomNestedScrollView;

/**
 * Description  差旅费报销报销申请详情
 *
 */
public class ApproveDetailsForExpenseFragment extends ApproveDetailsBaseFragment<ApproveFragmentApproveDetailsExpenseBinding, ApproveDetailsForExpenseVM> implements ISenceTitleStatistic {


    public static ApproveDetailsForExpenseFragment newInstance(long approveType, long approveId) {
        ApproveDetailsForExpenseFragment approveExpenseDetailsFragment = new ApproveDetailsForExpenseFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_APPROVE_ID, approveId);
        bundle.putLong(KEY_APPROVE_TYPE, approveType);
        approveExpenseDetailsFragment.setArguments(bundle);
        return approveExpenseDetailsFragment;
    }

    @Override
    public ApproveDetailsForExpenseVM onCreateViewModel() throws Exception {
        // The type comes from the field set in onCreateBinding and the id straight from the
        // arguments. Passing this makes the fragment the view model's custom-field callback.
        return new ApproveDetailsForExpenseVM(getContext(), approveType, getArguments().getLong(KEY_APPROVE_ID),this);
    }

    @Override
    protected BottomNestedScrollView getNestedScrollView() {
        // Null before the binding exists, so initView in the base class then leaves the scroll
        // view unwired.
        return getBinding() != null ? getBinding().bottomNestedScrollView : null;
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_expense_approve_detail);
    }
}
