/*
 * Binds group member or contact rows with an avatar, a name and a checkmark. The checkmark's
 * visibility follows the adapter-wide selectable flag, and its background follows each entity's
 * selected state. The avatar is registered as a child click target on each bind.
 */
package com.prinotra.alpha.module.chat.view.adapter;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseSelectableAdapter;
import com.prinotra.alpha.module.chat.model.GroupContactBean;
import com.prinotra.alpha.utils.GlideUtils;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

/**
 * Description 选择群成员或者联系人adapter
 */

public class GroupMemberSelectableAdapter extends BaseSelectableAdapter<GroupContactBean> {


    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_group_member_action;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, GroupContactBean entity, int p) {
        if (entity == null) return;
        ImageView contactIconIv = holder.obtainView(R.id.iv_contact_icon);
        TextView contactNameTv = holder.obtainView(R.id.tv_contact_name);
        GlideUtils.loadUser(contactIconIv.getContext(), entity.pic, contactIconIv);
        contactNameTv.setText(entity.name);
        CheckedTextView contactCtv = holder.obtainView(R.id.ctv_contact);
        if (contactCtv != null) {
            // Visibility is written only when it differs. A layout without ctv_contact skips this
            // block.
            if (isSelectable()
                    && contactCtv.getVisibility() != View.VISIBLE) {
                contactCtv.setVisibility(View.VISIBLE);
            } else if (!isSelectable()
                    && contactCtv.getVisibility() != View.GONE) {
                contactCtv.setVisibility(View.GONE);
            }
            // Resource 0 clears the checkmark for unselected members.
            contactCtv.setBackgroundResource(entity.isItemSelected() ? R.mipmap.checkmark : 0);

        }

        // Passes the avatar to the holder's child-click binding, separate from the row click.
        holder.bindChildClick(contactIconIv);
    }


}
