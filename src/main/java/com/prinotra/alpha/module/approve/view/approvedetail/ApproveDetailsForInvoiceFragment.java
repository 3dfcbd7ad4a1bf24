/*
 * Shows the approval detail screen for invoice approvals by pairing the invoice detail layout with
 * ApproveDetailsForInvoiceVM on top of ApproveDetailsBaseFragment. newInstance stores both ids in
 * the arguments, onCreateViewModel passes them to the view model, and the overrides supply the
 * bottom scroll view and the statistics title.
 */
package com.prinotra.alpha.module.approve.view.approvedetail;

import android.os.Bundle;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ApproveFragmentApproveDetailsInvoiceBinding;
import com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForInvoiceVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.view.BottomNestedScrollView;

public class ApproveDetailsForInvoiceFragment extends ApproveDetailsBaseFragment<ApproveFragmentApproveDetailsInvoiceBinding, ApproveDetailsForInvoiceVM> implements ISenceTitleStatistic {


    /**
     * Stores approveId and approveType in the arguments bundle under those exact keys;
     * onCreateViewModel reads approveId back by the same key.
     */
    public static ApproveDetailsForInvoiceFragment newInstance(long approveType, long approveId) {
        ApproveDetailsForInvoiceFragment fragment = new ApproveDetailsForInvoiceFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("approveId", approveId);
        bundle.putLong("approveType", approveType);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public ApproveDetailsForInvoiceVM onCreateViewModel() throws Exception {
        // approveId comes straight from the arguments, while approveType is the inherited field.
        // getArguments() is null unless arguments were set, as newInstance does.
        return new ApproveDetailsForInvoiceVM(getContext(), approveType, getArguments().getLong("approveId"), this);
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
        return getString(R.string.sence_invoice_approve_detail);
    }
}
