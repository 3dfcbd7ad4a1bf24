/*
 * Shows one changed-item group of a project-change approval by copying the group's title into
 * changedTypeName, the only field this row binds. A null model leaves the previous title in place.
 */
package com.prinotra.alpha.module.approveold.viewmodel.adapter;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfProjectChangedModel;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class AdapterApproveItemChangedOverviewVM extends AlphaAdapterItemViewModel<ApproveDetailsOfProjectChangedModel.DifferencesWrapItem> {
    public ObservableField<String> changedTypeName = new ObservableField<String>();

    public AdapterApproveItemChangedOverviewVM(Context context) {
        super(context);
    }

    @Override
    public void setModel(ApproveDetailsOfProjectChangedModel.DifferencesWrapItem model) {
        super.setModel(model);
        if (model != null) {
            changedTypeName.set(model.title);
        }
    }
}
