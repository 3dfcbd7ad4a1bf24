/*
 * Shows only the avatar of each already selected member or contact, loaded through GlideUtils.
 * Names and selection state are not bound in these rows.
 */
package com.prinotra.alpha.module.chat.view.adapter;

import android.widget.ImageView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseSelectableAdapter;
import com.prinotra.alpha.module.chat.model.GroupContactBean;
import com.prinotra.alpha.utils.GlideUtils;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

/**
 * Description 已经选中的 群成员或者联系人头像
 */

public class GroupMemberSelectedAdapter extends BaseSelectableAdapter<GroupContactBean> {

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_group_selected_avatar;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, GroupContactBean entity, int p) {
        // Null entries are skipped without touching the view.
        if (entity == null) return;
        ImageView contactIconIv = holder.obtainView(R.id.iv_contact_icon);
        GlideUtils.loadUser(contactIconIv.getContext(), entity.pic, contactIconIv);

    }
}
