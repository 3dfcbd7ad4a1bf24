/*
 * Binds a list of plain tag strings, each wrapped with a selection flag, showing the text and a
 * checkmark for selected tags.
 */
package com.prinotra.alpha.module.customer.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseWrappedSelectableAdapter;
import com.prinotra.alpha.entity.bean.WrappedSelectableEntity;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

/**
 * 客户标签列表
 */
public class CustomerTagListAdapter extends BaseWrappedSelectableAdapter<String> {

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_select_group_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, WrappedSelectableEntity<String> selectGroupEntityWrapper, int i) {
        if (selectGroupEntityWrapper == null) {
            return;
        }
        TextView group_name_tv = holder.obtainView(R.id.group_name_tv);
        ImageView group_isselect_view = holder.obtainView(R.id.group_isselect_view);
        group_name_tv.setText(selectGroupEntityWrapper.value);
        // Resource id 0 clears the image, so an unselected row drops any checkmark left from an
        // earlier bind instead of keeping it.
        group_isselect_view.setImageResource(selectGroupEntityWrapper.isItemSelected() ? R.mipmap.checkmark : 0);
    }
}
