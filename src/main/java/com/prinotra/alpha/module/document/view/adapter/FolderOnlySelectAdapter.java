/*
 * Shows folder entries as rows whose check view is limited by entry kind. Folders follow the
 * folder flag. Files follow the file flag, or in case mode only pdf, doc and docx, or in conflict
 * mode only xlsx. Each bind lets the parent adapter bind the row first, then sets the check view's
 * visibility and the row's enabled state. Last, it hides the expand arrow while the adapter is
 * selectable.
 */
package com.prinotra.alpha.module.document.view.adapter;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.document.model.FolderDocumentEntity;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

import java.util.ArrayList;

/**
 * Description  选择文件夹  限制某一类型文件可被选择的adapter
 */
public class FolderOnlySelectAdapter extends FolderDocumentAdapter {
    boolean fileSelectable;
    boolean folderSelectable;
    //是否来自案件详情的引用文件,案件详情的引用文件只支持选择pdfa和word
    boolean isFromCase;
    //是否来自上传冲突统计表，统计表根据明确规则只支持选择excel
    boolean isFromConflict;

    public boolean isFileSelectable() {
        return fileSelectable;
    }

    public boolean isFolderSelectable() {
        return folderSelectable;
    }

    public FolderOnlySelectAdapter(ArrayList<FolderDocumentEntity> losFolderEntities, boolean fileSelectable, boolean folderSelectable) {
        // Without the extra flags, neither the case nor the conflict limit applies, so files
        // depend only on fileSelectable.
        this(losFolderEntities, fileSelectable, folderSelectable, false, false);
    }

    public FolderOnlySelectAdapter(ArrayList<FolderDocumentEntity> losFolderEntities, boolean fileSelectable, boolean folderSelectable, boolean isFromCase, boolean isFromConflict) {
        // The parent gets true for its second argument when either files or folders may be picked.
        super(101, fileSelectable || folderSelectable, losFolderEntities);
        this.fileSelectable = fileSelectable;
        this.folderSelectable = folderSelectable;
        this.isFromCase = isFromCase;
        this.isFromConflict = isFromConflict;
    }


    @Override
    public void onBindHolder(BaseViewHolder holder, final FolderDocumentEntity itemData, int itemPosition) {
        super.onBindHolder(holder, itemData, itemPosition);
        TextView document_desc_tv = holder.obtainView(R.id.document_desc_tv);
        ImageView document_expand_iv = holder.obtainView(R.id.document_expand_iv);
        CheckedTextView checkedView = holder.obtainView(R.id.folder_document_ctv);
        // Folder rows stay enabled even when their check view is hidden. INVISIBLE rather than
        // GONE keeps the check view's space in the row.
        if (checkedView != null && itemData.isDir()) {
            holder.itemView.setEnabled(true);
            checkedView.setVisibility(isFolderSelectable() ? View.VISIBLE : View.INVISIBLE);
        } else if (checkedView != null && !itemData.isDir()) {
            boolean isEnable = true;
            // The type name is lowercased once and reused by both the case and the conflict checks
            // below.
            String fileType = StringUtils.toLowerCase(FileUtils.getFileTypeName(itemData.name));
            if (isFromCase) {
                // In case mode a file whose type name is docx passes and one of txt does not,
                // whatever fileSelectable says.
                isEnable = StringUtils.equalsIgnoreCase(fileType, "pdf", false) || StringUtils.equalsIgnoreCase(fileType, "doc", false) || StringUtils.equalsIgnoreCase(fileType, "docx", false);
            } else {
                isEnable = fileSelectable;
            }
            checkedView.setVisibility(isEnable ? View.VISIBLE : View.INVISIBLE);
            holder.itemView.setEnabled(isEnable);
            // These values are what the row keeps. In conflict mode only xlsx is selectable:
            // "report.XLSX" passes, "report.xls" does not. Otherwise the value set above stands.
            if (isFromConflict) {
                // This is checked before isFromCase, so when both flags are set the xlsx rule
                // wins.
                isEnable = StringUtils.equalsIgnoreCase(fileType, "xlsx", false);
            } else if (!isFromCase) {
                isEnable = fileSelectable;
            }
            checkedView.setVisibility(isEnable ? View.VISIBLE : View.INVISIBLE);
            holder.itemView.setEnabled(isEnable);
        }
        if (document_expand_iv != null) {
            // GONE removes the arrow from the layout entirely while the adapter is selectable.
            document_expand_iv.setVisibility(isSelectable() ? View.GONE : View.VISIBLE);
        }
    }


    private void setFileCheckedVisible(final CheckedTextView checkedView, FolderDocumentEntity itemData) {
        boolean isEnable = this.fileSelectable;
        if (isFromCase) {
            String fileType = StringUtils.toLowerCase(FileUtils.getFileType(itemData.name));
            isEnable = StringUtils.equals(fileType, "pdf", false) || StringUtils.equals(fileType, "doc", false);
        }
        checkedView.setVisibility(isEnable ? View.VISIBLE : View.INVISIBLE);
    }
}
