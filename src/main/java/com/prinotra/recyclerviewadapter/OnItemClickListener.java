/*
 * Receives clicks on a whole data row with its data index.
 */
package com.prinotra.recyclerviewadapter;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position);
}
