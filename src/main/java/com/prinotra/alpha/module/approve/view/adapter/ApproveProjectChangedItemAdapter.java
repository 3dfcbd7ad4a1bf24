/*
 * Lists changed items of a project change, passing the isBeforeChanged flag fixed at construction
 * into every row's ApproveAdapterProjectChangedItemVM.
 */
package com.prinotra.alpha.module.approve.view.adapter;

import android.view.ViewGroup;

import com.prinotra.alpha.databinding.ApproveAdapterProjectChangedNameBinding;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfProjectChangedModel;
import com.prinotra.alpha.module.approve.viewmodel.adapter.ApproveAdapterProjectChangedItemVM;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

public class ApproveProjectChangedItemAdapter extends AlphaBaseBindingAdapter<ApproveAdapterProjectChangedNameBinding, ApproveDetailsOfProjectChangedModel.DifferencesItem, ApproveAdapterProjectChangedItemVM> {
    /**
     * Set once in the constructor and shared by every row view model this adapter creates.
     */
    boolean isBeforeChanged;

    public ApproveProjectChangedItemAdapter(boolean isBeforeChanged) {
        this.isBeforeChanged = isBeforeChanged;
    }

    @Override
    public ApproveAdapterProjectChangedItemVM onCreateViewModel(ViewGroup parent, int viewType) {
        return new ApproveAdapterProjectChangedItemVM(parent.getContext(), isBeforeChanged);
    }
}
