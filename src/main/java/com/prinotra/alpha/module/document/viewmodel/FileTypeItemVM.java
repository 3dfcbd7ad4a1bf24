/*
 * Copies a file-type model into a bound list row: the icon URL is the selected or the normal one
 * depending on the model's selection state, and the selected flag and name are copied alongside.
 */
package com.prinotra.alpha.module.document.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prinotra.alpha.module.document.model.FileTypeModel;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class FileTypeItemVM extends AlphaAdapterItemViewModel<FileTypeModel> {
    public ObservableField<String> typeIcon = new ObservableField<>();
    public ObservableField<String> typeName = new ObservableField<>();
    public ObservableBoolean selected = new ObservableBoolean();


    public FileTypeItemVM(Context context) {
        super(context);
    }

    @Override
    public void setModel(FileTypeModel fileTypeModel) {
        super.setModel(fileTypeModel);
        if (fileTypeModel != null) {
            // Icon and flag both come from isItemSelected(), so they agree; a null model leaves
            // all three fields unchanged.
            if (fileTypeModel.isItemSelected()) {
                typeIcon.set(fileTypeModel.selectedIconUrl);
            } else {
                typeIcon.set(fileTypeModel.normalIconUrl);
            }
            selected.set(fileTypeModel.isItemSelected());
            typeName.set(fileTypeModel.name);
        }
    }
}
