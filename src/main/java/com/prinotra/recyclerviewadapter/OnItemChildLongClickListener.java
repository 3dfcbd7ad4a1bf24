/*
 * Receives child-view long presses; returning true consumes the press.
 */
package com.prinotra.recyclerviewadapter;

import android.view.View;

public interface OnItemChildLongClickListener {
    boolean onItemChildLongClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position);
}
