/*
 * Fills the bindable fields of one attachment row from a FileModel: setModel derives an icon, a
 * display name without extension, an upper-cased type label, a formatted size, and the group
 * heading text with its visibility. Pictures get a thumbnail URL from SFileConfig. Other files get
 * an icon string that FileUtils picks from the name.
 */
package com.prinotra.alpha.module.approve.viewmodel.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.EncodeUtils;
import com.prinotra.alpha.constants.SFileConfig;
import com.prinotra.alpha.module.common.model.FileModel;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.alpha.utils.IMUtils;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class AdapterApproveAttachmentsVM extends AlphaAdapterItemViewModel<FileModel> {

    public ObservableField<String> fileIcon = new ObservableField<>();
    public ObservableField<String> fileName = new ObservableField<>();

    public ObservableField<String> fileBelongToTypeName = new ObservableField<>();
    public ObservableField<String> fileTypeName = new ObservableField<>();
    public ObservableField<String> fileSizeFormat = new ObservableField<>();

    /**
     * topDividerShow, bottomDividerShow and visibility keep their initial values within this
     * class, so any change to them comes from the caller.
     */
    public ObservableBoolean topDividerShow = new ObservableBoolean(false);
    public ObservableBoolean tvFileBelongToTypeNameShow = new ObservableBoolean(false);
    public ObservableBoolean bottomDividerShow = new ObservableBoolean(true);

    public ObservableBoolean visibility = new ObservableBoolean(false);

    public AdapterApproveAttachmentsVM(Context context) {
        super(context);
    }

    @Override
    public void setModel(FileModel fileModel) {
        super.setModel(fileModel);
        // A null model leaves every field with the value it already had, so a reused row keeps its
        // old content.
        if (fileModel != null) {
            fileIcon.set(IMUtils.isPIC(fileModel.fileName) ? SFileConfig.getSFileImageThumbUrl(fileModel) : FileUtils.getSFileIconString(fileModel.fileName));
            // The stored name is URL-decoded as UTF-8 first, so an encoded name such as
            // "a%20b.pdf" reaches getFileNameNoType as "a b.pdf".
            fileName.set(FileUtils.getFileNameNoType(EncodeUtils.urlDecode(fileModel.fileName, "UTF-8")));
            fileBelongToTypeName.set(fileModel.fileBelongToTypeName);
            tvFileBelongToTypeNameShow.set(fileModel.isShowFileBelongToTypeName);
            String fileTypeNameTemp = FileUtils.getFileTypeName(fileModel.fileName);
            // An empty type name clears fileTypeName.
            if (!TextUtils.isEmpty(fileTypeNameTemp)) {
                // Upper-casing makes a type name of "pdf" display as "PDF".
                fileTypeName.set(fileTypeNameTemp.toUpperCase());
            } else {
                fileTypeName.set(null);
            }
            fileSizeFormat.set(FileUtils.bFormat(fileModel.fileSize));
        }
    }
}
