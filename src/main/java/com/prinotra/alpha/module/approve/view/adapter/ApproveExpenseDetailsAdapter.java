/*
 * Lists expense detail entries, giving each row a new AdapterApproveExpenseDetailsVM built from
 * the parent's context and leaving all binding to the base adapter.
 */
package com.prinotra.alpha.module.approve.view.adapter;

import android.view.ViewGroup;

import com.prinotra.alpha.databinding.ApproveAdapterItemExpenseDetailsListBinding;
import com.prinotra.alpha.module.approve.model.ExpenseDetailsEntity;
import com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterApproveExpenseDetailsVM;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

public class ApproveExpenseDetailsAdapter extends AlphaBaseBindingAdapter<ApproveAdapterItemExpenseDetailsListBinding, ExpenseDetailsEntity, AdapterApproveExpenseDetailsVM> {
    /**
     * A view model is created per row and holds no state shared across rows.
     */
    @Override
    public AdapterApproveExpenseDetailsVM onCreateViewModel(ViewGroup parent, int viewType) {
        return new AdapterApproveExpenseDetailsVM(parent.getContext());
    }
}
