/*
 * Fills the bindable fields of one attachment row from a FileModel. A picture file gets a
 * thumbnail URL as its icon, and any other file gets an icon string picked from its name. The name
 * without its type, the upper-cased type and the formatted size are split out for display. A null
 * model leaves every field as it was, and the divider flags start with only the bottom divider
 * shown and are not changed here.
 */
package com.prinotra.alpha.module.approveold.viewmodel.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prinotra.alpha.constants.SFileConfig;
import com.prinotra.alpha.module.common.model.FileModel;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.alpha.utils.IMUtils;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class AdapterApproveAttachmentsVM extends AlphaAdapterItemViewModel<FileModel> {

    public ObservableField<String> fileIcon = new ObservableField<String>();
    public ObservableField<String> fileName = new ObservableField<String>();
    public ObservableField<String> fileTypeName = new ObservableField<String>();
    public ObservableField<String> fileSizeFormat = new ObservableField<String>();

    public ObservableBoolean topDividerShow = new ObservableBoolean(false);
    public ObservableBoolean bottomDividerShow = new ObservableBoolean(true);

    public AdapterApproveAttachmentsVM(Context context) {
        super(context);
    }

    @Override
    public void setModel(FileModel model) {
        super.setModel(model);
        if (model != null) {
            // IMUtils.isPIC chooses between a thumbnail built from the whole model and a generic
            // icon derived from the file name alone.
            fileIcon.set(IMUtils.isPIC(model.fileName) ? SFileConfig.getSFileImageThumbUrl(model) : FileUtils.getSFileIconString(model.fileName));

            fileName.set(FileUtils.getFileNameNoType(model.fileName));
            String fileType = FileUtils.getFileTypeName(model.fileName);
            // The type is upper-cased, e.g. "pdf" becomes "PDF". When it is empty, fileTypeName
            // is cleared.
            if (!TextUtils.isEmpty(fileType)) {
                fileTypeName.set(fileType.toUpperCase());
            } else {
                fileTypeName.set(null);
            }

            // The raw fileSize is passed unchanged to FileUtils.bFormat, which produces the
            // display text.
            fileSizeFormat.set(FileUtils.bFormat(model.fileSize));
        }
    }
}
