/*
 * Binds folder entries in a list or grid layout, chosen by layoutType, and shows a checkbox when
 * selectable. A folder gets the folder icon and its modification time. A file gets its type, size
 * and time in the description. Pictures load a thumbnail through the base adapter, and other files
 * get a type icon.
 */
package com.prinotra.alpha.module.document.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.document.model.FolderDocumentEntity;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.alpha.utils.IMUtils;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

import java.util.List;

/**
 * Description  seafile 文件夹/文件列表，layoutType 101 为列表，其它为网格；selectable 时显示勾选框
 */
public class FolderDocumentAdapter extends SeaFileImageBaseAdapter<FolderDocumentEntity> {
    /**
     * 101 selects the list layout. Any other value selects the grid layout.
     */
    private final int layoutType;
    private final boolean selectable;

    public FolderDocumentAdapter(int layoutType, boolean selectable, List<FolderDocumentEntity> list) {
        super(list);
        this.layoutType = layoutType;
        this.selectable = selectable;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public int getLayoutType() {
        return layoutType;
    }

    @Override
    public int bindView(int viewType) {
        // The same layout is used for every view type, so the choice depends only on layoutType.
        return layoutType == 101 ? R.layout.adapter_item_folder_document : R.layout.adapter_item_grid_folder_document;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, FolderDocumentEntity itemData, int position) {
        if (itemData == null) return;
        ImageView typeIv = holder.obtainView(R.id.document_type_iv);
        TextView titleTv = holder.obtainView(R.id.document_title_tv);
        TextView descTv = holder.obtainView(R.id.document_desc_tv);
        ImageView expandIv = holder.obtainView(R.id.document_expand_iv);
        CheckedTextView checkedView = holder.obtainView(R.id.folder_document_ctv);
        // The null checks let one binding serve whichever layout is in use, even if that layout
        // lacks these views.
        if (expandIv != null) {
            holder.bindChildClick(expandIv);
        }
        if (checkedView != null) {
            checkedView.setVisibility(selectable ? View.VISIBLE : View.GONE);
        }
        // mtime is multiplied by 1000 to give milliseconds before formatting.
        String time = DateUtils.getCommonDateFormat1(itemData.mtime * 1000L);
        if (itemData.isDir()) {
            titleTv.setText(itemData.name);
            typeIv.setImageResource(R.mipmap.folder);
            if (descTv != null) descTv.setText(time);
        } else {
            titleTv.setText(itemData.name);
            if (descTv != null) {
                String fileTypeName = FileUtils.getFileTypeName(itemData.name);
                // Without a recognised type name, the description shows size then time. Otherwise
                // the type name comes first in upper case, e.g. "pdf" shows as "PDF".
                descTv.setText(TextUtils.isEmpty(fileTypeName)
                        ? String.format("%s   %s", FileUtils.bFormat(itemData.size), time)
                        : String.format("%s   %s   %s", fileTypeName.toUpperCase(), FileUtils.bFormat(itemData.size), time));
            }
            if (IMUtils.isPIC(itemData.name)) {
                loadSFileImage(itemData, typeIv);
            } else {
                typeIv.setImageResource(getSFileTypeIcon(itemData.name));
            }
        }
    }
}
