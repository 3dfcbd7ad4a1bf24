/*
 * Binds each user a file is shared with into a row showing avatar, nickname and a permission
 * label; the canEdit flag fixed at construction decides whether that label carries a drop-down
 * arrow.
 */
package com.prinotra.alpha.module.document.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseAdapter;
import com.prinotra.alpha.module.document.model.SFileShareUserInfo;
import com.prinotra.alpha.utils.GlideUtils;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

public class FileInnerShareAdapter extends BaseAdapter<SFileShareUserInfo> {

    boolean canEdit;

    public FileInnerShareAdapter(boolean canEdit) {
        this.canEdit = canEdit;
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_file_inner_share;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, SFileShareUserInfo entity, int position) {
        if (entity == null) return;
        ImageView user_icon_iv = holder.obtainView(R.id.user_icon_iv);
        GlideUtils.loadUser(user_icon_iv.getContext(), entity.userInfo != null ? entity.userInfo.pic : "", user_icon_iv);
        TextView user_name_tv = holder.obtainView(R.id.user_name_tv);
        TextView user_action_tv = holder.obtainView(R.id.user_action_tv);
        user_name_tv.setText(entity.userInfo != null ? entity.userInfo.nickName : "");
        // Only the exact value "rw" shows read-write; any other value, null included, shows
        // read-only.
        user_action_tv.setText(TextUtils.equals(entity.permission, "rw") ? "可读写" : "只读");
        holder.bindChildClick(user_action_tv);
        // Set on every bind, with 0 when editing is off, so a recycled row never keeps an arrow
        // from an earlier bind.
        user_action_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, canEdit ? R.mipmap.arrow_bottom : 0, 0);
    }
}
