/*
 * Receives clicks on a data row's child view with its data index.
 */
package com.prinotra.recyclerviewadapter;

import android.view.View;

public interface OnItemChildClickListener {
    void onItemChildClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position);
}
