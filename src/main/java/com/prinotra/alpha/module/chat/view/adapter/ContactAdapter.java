/*
 * Lists group contacts using a single row layout. Each bind loads the contact's picture through
 * GlideUtils and sets the name, and it always hides the state view.
 */
package com.prinotra.alpha.module.chat.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseAdapter;
import com.prinotra.alpha.module.chat.model.GroupContactBean;
import com.prinotra.alpha.utils.GlideUtils;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

/**
 * 联系人列表
 */

public class ContactAdapter extends BaseAdapter<GroupContactBean> {

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_im_contact;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, GroupContactBean groupContactBean, int position) {
        // A null contact returns before any view is touched, so the row keeps whatever it showed
        // before.
        if (groupContactBean == null) return;
        ImageView contactIcon = holder.obtainView(R.id.iv_contact_icon);
        TextView contactName = holder.obtainView(R.id.tv_contact_name);
        TextView contactState = holder.obtainView(R.id.ctv_contact);
        // Hidden on every bind, so no recycled row shows this view.
        contactState.setVisibility(View.GONE);
        GlideUtils.loadUser(contactIcon.getContext(), groupContactBean.pic, contactIcon);
        contactName.setText(groupContactBean.name);
    }
}
