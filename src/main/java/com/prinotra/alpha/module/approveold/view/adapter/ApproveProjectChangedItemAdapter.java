/*
 * Lists the changed fields of a project change approval. Every row view model gets the same
 * before-or-after flag chosen at construction, so one adapter instance shows one side of the
 * change.
 */
package com.prinotra.alpha.module.approveold.view.adapter;

import android.view.ViewGroup;

import com.prinotra.alpha.databinding.OldApproveAdapterProjectChangedNameBinding;
import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfProjectChangedModel;
import com.prinotra.alpha.module.approveold.viewmodel.adapter.ApproveAdapterProjectChangedItemVM;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

/**
 * 项目审批变更 item adapter
 */
public class ApproveProjectChangedItemAdapter extends AlphaBaseBindingAdapter<OldApproveAdapterProjectChangedNameBinding, ApproveDetailsOfProjectChangedModel.DifferencesItem, ApproveAdapterProjectChangedItemVM> {
    /**
     * Fixed after construction and read only when view models are created.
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
