/*
 * Shows a file's version history, one row per version with its number, creation time and user
 * name, plus a restore icon whose visibility follows the canRevert flag set at construction.
 */
package com.prinotra.alpha.module.document.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseAdapter;
import com.prinotra.alpha.module.document.model.FileVersionEntity;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

public class FileVersionAdapter extends BaseAdapter<FileVersionEntity> {

    public FileVersionAdapter(boolean canRevert) {
        this.canRevert = canRevert;
    }

    boolean canRevert;

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_file_version;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, FileVersionEntity entity, int position) {
        if (entity == null) return;
        TextView file_version_tv = holder.obtainView(R.id.file_version_tv);
        TextView file_title_tv = holder.obtainView(R.id.file_title_tv);
        TextView file_desc_tv = holder.obtainView(R.id.file_desc_tv);
        ImageView file_restore_iv = holder.obtainView(R.id.file_restore_iv);
        file_version_tv.setText(String.format("v%s", entity.version));
        // ctime is scaled from seconds to milliseconds; the L suffix keeps the multiplication in
        // long, so 1700000000 becomes 1700000000000.
        file_title_tv.setText(DateUtils.getFormatDate(entity.ctime * 1000L, "yyyy-MM-dd HH:mm"));
        file_desc_tv.setText(entity.user_info != null ? entity.user_info.name : "");
        // Taps on the restore icon reach the adapter's child-click listener; the icon is hidden
        // when reverting is not allowed.
        holder.bindChildClick(file_restore_iv);
        file_restore_iv.setVisibility(canRevert ? View.VISIBLE : View.GONE);
    }
}
