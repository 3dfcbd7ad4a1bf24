/*
 * Lists groups by name and shows a check mark image on the selected ones, reading each bean's
 * selected flag.
 */
package com.prinotra.alpha.module.chat.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseSelectableAdapter;
import com.prinotra.alpha.module.customer.model.SelectGroupBean;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

public class SelectGroupAdapter extends BaseSelectableAdapter<SelectGroupBean> {
    @Override
    public void onBindHolder(BaseViewHolder holder, SelectGroupBean selectGroupBean, int position) {
        if (selectGroupBean == null) {
            return;
        }
        TextView groupNameTV = holder.obtainView(R.id.group_name_tv);
        ImageView groupIsSelectIV = holder.obtainView(R.id.group_isselect_view);

        groupNameTV.setText(selectGroupBean.groupName);
        // Resource id 0 clears the image, so a recycled row for an unselected group does not keep
        // an earlier check mark.
        groupIsSelectIV.setImageResource(selectGroupBean.isItemSelected() ? R.mipmap.checkmark : 0);
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_select_group_layout;
    }
}
