/*
 * Binds member rows that show only the member's photo, loaded through GlideUtils from the member's
 * pic field.
 */
package com.prinotra.alpha.module.customer.view.adapter;

import android.widget.ImageView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseAdapter;
import com.prinotra.alpha.module.project.model.MembersBean;
import com.prinotra.alpha.utils.GlideUtils;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

public class CustomerMembersAdapter extends BaseAdapter<MembersBean> {

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_customer_member_view;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, MembersBean membersBean, int i) {
        ImageView iv_member_photo = holder.obtainView(R.id.iv_member_photo);
        // The photo is requested only when canLoadImage returns true for the view's context;
        // otherwise the image view is left as it was.
        if (GlideUtils.canLoadImage(iv_member_photo.getContext())) {
            GlideUtils.loadUser(iv_member_photo.getContext(), membersBean.pic, iv_member_photo);
        }
    }
}
