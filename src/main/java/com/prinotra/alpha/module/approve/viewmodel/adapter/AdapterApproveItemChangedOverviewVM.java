/*
 * Shows the title of one changed-item group of a project change approval as the row heading. A
 * null item leaves the previous heading in place.
 */
package com.prinotra.alpha.module.approve.viewmodel.adapter;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.prinotra.alpha.module.approve.model.ApproveDetailsOfProjectChangedModel;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class AdapterApproveItemChangedOverviewVM extends AlphaAdapterItemViewModel<ApproveDetailsOfProjectChangedModel.DifferencesWrapItem> {

  public ObservableField<String> changedTypeName = new ObservableField<>();

  public AdapterApproveItemChangedOverviewVM(Context context) {
    super(context);
  }

  @Override
  public void setModel(ApproveDetailsOfProjectChangedModel.DifferencesWrapItem differencesWrapItem) {
    super.setModel(differencesWrapItem);
    if(differencesWrapItem != null) {
      changedTypeName.set(differencesWrapItem.title);
    }
  }
}
