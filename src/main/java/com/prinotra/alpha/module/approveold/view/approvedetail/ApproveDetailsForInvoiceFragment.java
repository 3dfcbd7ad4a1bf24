/*
 * Invoice-approval detail screen built on the shared base. It packs the type and id into
 * arguments, builds its view model from them, and supplies its scroll view and statistics title.
 */
package com.prinotra.alpha.module.approveold.view.approvedetail;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.OldApproveFragmentApproveDetailsInvoiceBinding;
import com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveDetailsForInvoiceVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.view.BottomNestedScrollView;

/**
 * Description  开票审批
 */
public class ApproveDetailsForInvoiceFragment
        extends ApproveDetailsBaseFragment<OldApproveFragmentApproveDetailsInvoiceBinding, ApproveDetailsForInvoiceVM>
        implements ISenceTitleStatistic {

    /**
     * Stores the type and id under the base keys so the base class can read them back when the
     * binding is created.
     */
    public static ApproveDetailsForInvoiceFragment newInstance(int approveType, long approveId) {
        ApproveDetailsForInvoiceFragment listFragment = new ApproveDetailsForInvoiceFragment();
        Bundle args = new Bundle();
        args.putLong(KEY_APPROVE_ID, approveId);
        args.putInt(KEY_APPROVE_TYPE, approveType);
        listFragment.setArguments(args);
        return listFragment;
    }

    @Override
    public ApproveDetailsForInvoiceVM onCreateViewModel() throws Exception {
        // The id comes straight from the arguments, while the type relies on the base field having
        // been set in onCreateBinding.
        return new ApproveDetailsForInvoiceVM(getContext(), approveType, getArguments().getLong(KEY_APPROVE_ID));
    }

    @Nullable
    @Override
    protected BottomNestedScrollView getNestedScrollView() {
        // Returns null when there is no binding, in which case no scroll listener is attached.
        if (getBinding() != null) return getBinding().bottomNestedScrollView;
        return null;
    }

    @Override
    public String getSensorTitle() {
        // Statistics title from a string resource.
        return getString(R.string.sence_invoice_approve_detail);
    }
}
