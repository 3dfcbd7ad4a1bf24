/*
 * Adapter observer that mirrors whether the adapter has any items into an ObservableInt holding
 * VISIBLE or GONE.
 */
package com.prinotra.alpha.adapter.baseadapter.adapterObserver;

import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表为空时把 ViewModel 中的可见性设为 GONE，否则为 VISIBLE
 */
public class VMVisibilityObserver extends RecyclerView.AdapterDataObserver {

    private final RecyclerView.Adapter adapter;
    private final ObservableInt visibility;

    public VMVisibilityObserver(RecyclerView.Adapter adapter, ObservableInt visibility) {
        this.adapter = adapter;
        this.visibility = visibility;
    }

    /**
     * Recomputed from the current item count each time: 0 items gives GONE, and 1 or more gives
     * VISIBLE.
     */
    private void update() {
        visibility.set(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Only reset, insert and remove notifications are handled; range-changed and moved
     * notifications leave the item count unchanged, so they need no update.
     */
    @Override
    public void onChanged() {
        update();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        update();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        update();
    }
}
