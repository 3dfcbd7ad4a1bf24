/*
 * Binds each label string into one tag layout and sets it as the text of the tag view, without any
 * formatting.
 */
package com.prinotra.alpha.module.chat.view.adapter;

import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

/**
 * 收藏搜索标签的adapter
 */

public class CollectSearchLabelAdapter extends BaseAdapter<String> {
    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_item_collect_search_tag;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, String label, int position) {
        TextView keyTv = holder.obtainView(R.id.tag_tv);
        keyTv.setText(label);
    }
}
