/*
 * Binds share-link records to rows that show the shared object's name, the user, the creation
 * time, and a folder icon or a generic file icon.
 */
package com.prinotra.alpha.module.document.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseAdapter;
import com.prinotra.alpha.module.document.model.ShareLinkEntityWrapper;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

public class ShareLinkManageAdapter extends BaseAdapter<ShareLinkEntityWrapper.ShareLinkEntity> {
    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_share_manager;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, ShareLinkEntityWrapper.ShareLinkEntity entity, int position) {
        // A null entry returns early without touching the row's views.
        if (entity == null) return;
        ImageView share_icon_iv = (ImageView) holder.obtainView(R.id.iv_sharelink_icon);
        TextView sharelink_name_tv = (TextView) holder.obtainView(R.id.tv_sharelink_file_name);
        TextView sharelink_action_tv = (TextView) holder.obtainView(R.id.tv_sharelink_action);
        TextView sharelink_time_tv = (TextView) holder.obtainView(R.id.tv_sharelink_time);
        TextView sharelink_user_tv = (TextView) holder.obtainView(R.id.tv_sharelink_user);

        sharelink_name_tv.setText(entity.objName);
        sharelink_user_tv.setText(entity.userName);
        sharelink_time_tv.setText(DateUtils.getCommonDateFormat2(entity.gmtCreate));
        // Only the directory flag chooses the icon, so every non-directory gets the same default
        // file icon whatever its type.
        share_icon_iv.setImageResource(entity.dir ? R.mipmap.folder
                : R.mipmap.filetype_default);
    }

}
