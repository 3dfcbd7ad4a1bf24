/*
 * Binds trash entries to rows. Folders show a folder icon and the deletion time. Files show their
 * base name, a summary of type, size and deletion time, and either a loaded thumbnail for pictures
 * or a type icon. A flag fixed at construction decides whether the restore button appears; its
 * clicks go through the adapter's child-click handling.
 */
package com.prinotra.alpha.module.document.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.document.model.FolderDocumentEntity;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.alpha.utils.IMUtils;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

/**
 * Description  回收站适配器
 */
public class SFileTrashAdapter extends SeaFileImageBaseAdapter<FolderDocumentEntity> {
    boolean canRevert;

    /**
     * The flag applies to all rows alike and is never set per item.
     */
    public SFileTrashAdapter(boolean canRevert) {
        this.canRevert = canRevert;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, FolderDocumentEntity folderDocumentEntity, int position) {
        ImageView document_type_iv = holder.obtainView(R.id.document_type_iv);
        TextView document_title_tv = holder.obtainView(R.id.document_title_tv);
        TextView document_desc_tv = holder.obtainView(R.id.document_desc_tv);
        ImageView document_restore_iv = holder.obtainView(R.id.document_restore_iv);
        holder.bindChildClick(document_restore_iv);
        document_restore_iv.setVisibility(canRevert ? View.VISIBLE : View.GONE);
        // A folder's description is only the deletion time, with no size or type.
        if (folderDocumentEntity.isDir()) {
            document_title_tv.setText(folderDocumentEntity.name);
            document_type_iv.setImageResource(R.mipmap.folder);
            document_desc_tv.setText(DateUtils.getCommonDateFormat1(folderDocumentEntity.deleted_time));
        } else {
            // The title drops the file extension. When a type name is found, it reappears
            // upper-cased at the start of the description.
            document_title_tv.setText(FileUtils.getFileNameNoType(folderDocumentEntity.name));
            String typeName = FileUtils.getFileTypeName(folderDocumentEntity.name);
            // Without a type name the description falls back to size and deletion time, keeping
            // the same three-space separator.
            if (!TextUtils.isEmpty(typeName)) {
                document_desc_tv.setText(String.format("%s   %s   %s"
                        , typeName.toUpperCase()
                        , FileUtils.bFormat(folderDocumentEntity.size)
                        , DateUtils.getCommonDateFormat1(folderDocumentEntity.deleted_time)));
            } else {
                document_desc_tv.setText(String.format("%s   %s"
                        , FileUtils.bFormat(folderDocumentEntity.size)
                        , DateUtils.getCommonDateFormat1(folderDocumentEntity.deleted_time)));
            }
            // Pictures get an image loaded through the base class; other files get an icon chosen
            // by file name.
            if (IMUtils.isPIC(folderDocumentEntity.name)) {
                loadSFileImage(folderDocumentEntity, document_type_iv);
            } else {
                document_type_iv.setImageResource(getSFileTypeIcon(folderDocumentEntity.name));
            }
        }
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_file_trash;
    }
}
