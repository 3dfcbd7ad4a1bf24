/*
 * Lists a folder's contents: folders get the folder icon and their modified date, while files get
 * their name without extension and a line with type, size and date. Files also get either a loaded
 * image for pictures or a type icon from the base adapter.
 */
package com.prinotra.alpha.module.document.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.document.model.FolderDocumentEntity;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.alpha.utils.IMUtils;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

public class FolderAdapter extends SeaFileImageBaseAdapter<FolderDocumentEntity> {

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_folder;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, FolderDocumentEntity entity, int position) {
        if (entity == null) return;
        TextView titleTv = holder.obtainView(R.id.document_title_tv);
        ImageView typeiv = holder.obtainView(R.id.folder_type_iv);
        TextView descTv = holder.obtainView(R.id.document_desc_tv);
        if (entity.isDir()) {
            titleTv.setText(entity.name);
            typeiv.setImageResource(R.mipmap.folder);
            // mtime is scaled from seconds to milliseconds before formatting.
            descTv.setText(DateUtils.getCommonDateFormat1(entity.mtime * 1000L));
        } else {
            titleTv.setText(FileUtils.getFileNameNoType(entity.name));
            String fileTypeName = FileUtils.getFileTypeName(entity.name);
            // With a type name, e.g. "pdf", the line reads "PDF   size   date" with three spaces
            // between parts; without one only size and date remain.
            if (!TextUtils.isEmpty(fileTypeName)) {
                descTv.setText(String.format("%s   %s   %s"
                        , fileTypeName.toUpperCase()
                        , FileUtils.bFormat(entity.size)
                        , DateUtils.getCommonDateFormat1(entity.mtime * 1000L)));
            } else {
                descTv.setText(String.format("%s   %s"
                        , FileUtils.bFormat(entity.size)
                        , DateUtils.getCommonDateFormat1(entity.mtime * 1000L)));
            }
            //设置图片或文件类型图标
            if (IMUtils.isPIC(entity.name)) {
                // Picture files load their image through the inherited loadSFileImage instead of a
                // static type icon.
                loadSFileImage(entity, typeiv);
            } else {
                typeiv.setImageResource(getSFileTypeIcon(entity.name));
            }

        }
    }
}
