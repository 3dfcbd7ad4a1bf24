/*
 * View model for one search-history row: setModel copies the model's text into the bound field (a
 * null model leaves the old text), and a delete tap hands the current model to an overridable hook
 * that does nothing by default.
 */
package com.prinotra.alpha.module.document.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import com.prinotra.alpha.module.document.model.FileSearchHistoryModel;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class FileSearchHistoryItemVM extends AlphaAdapterItemViewModel<FileSearchHistoryModel> {
    public ObservableField<String> history = new ObservableField<>();

    public FileSearchHistoryItemVM(Context context) {
        super(context);
    }

    @Override
    public void setModel(FileSearchHistoryModel model) {
        super.setModel(model);
        if (model != null) {
            history.set(model.history);
        }
    }

    public void onDeleteClick(View view) {
        onDeleteClick(getModel());
    }

    protected void onDeleteClick(FileSearchHistoryModel model) {

    }
}
