/*
 * Adapter that shows each String as the text of item_log_tv, one row per item inflated from
 * other_debug_log_adapter; OtherLogActivity uses it to list log lines.
 */
package com.prinotra.alpha.module.other.view;

import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

public class DebugLogAdapter extends BaseAdapter<String> {


    @Override
    public void onBindHolder(BaseViewHolder holder, String s, int position) {
        TextView textView = holder.obtainView(R.id.item_log_tv);
        textView.setText(s);
    }

    @Override
    public int bindView(int viewType) {
        return R.layout.other_debug_log_adapter;
    }
}
