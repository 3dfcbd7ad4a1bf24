/*
 * Makes every page of the pager be rebuilt on refresh: notifyRefresh stores a new time-based tag,
 * which changes every item id, and getItemPosition reports every item as no longer present.
 */
package com.prinotra.ui;

import androidx.fragment.app.FragmentManager;

/**
 * 支持刷新的相同类型FragmentAdapter
 */

public class BaseRefreshFragmentAdapter extends BaseFragmentAdapter {

    private String TAG = "";

    public BaseRefreshFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * 使用这个来触发刷新
     */
    public void notifyRefresh() {
        TAG = String.valueOf(System.currentTimeMillis());
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Before any refresh the tag is empty, so position 2 hashes "_2"; a new tag gives every
        // position a new id.
        return String.format("%s_%s", TAG, position).hashCode();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
