/*
 * Binds expense detail entries into the expense details row layout, each through a new expense
 * details view model, with no view type or click handling of its own.
 */
package com.prinotra.alpha.module.approveold.view.adapter;

import android.view.ViewGroup;

import com.prinotra.alpha.databinding.OldApproveAdapterItemExpenseDetailsListBinding;
import com.prinotra.alpha.module.approveold.model.ExpenseDetailsEntity;
import com.prinotra.alpha.module.approveold.viewmodel.adapter.AdapterApproveExpenseDetailsVM;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

public class ApproveExpenseDetailsAdapter extends AlphaBaseBindingAdapter<OldApproveAdapterItemExpenseDetailsListBinding, ExpenseDetailsEntity, AdapterApproveExpenseDetailsVM> {

    @Override
    public AdapterApproveExpenseDetailsVM onCreateViewModel(ViewGroup parent, int viewType) {
        // A new view model is made for each created row, built from the parent's context.
        return new AdapterApproveExpenseDetailsVM(parent.getContext());
    }
}
