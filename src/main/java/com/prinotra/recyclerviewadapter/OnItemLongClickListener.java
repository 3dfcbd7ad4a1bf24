/*
 * Receives long presses on a data row; returning true consumes them.
 */
package com.prinotra.recyclerviewadapter;

import android.view.View;

public interface OnItemLongClickListener {
    boolean onItemLongClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position);
}
