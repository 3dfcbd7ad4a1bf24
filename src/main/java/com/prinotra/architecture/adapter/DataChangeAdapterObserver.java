/*
 * Adapter data observer that collapses every RecyclerView.Adapter change notification into one
 * updateUI call, dropping positions, counts and payloads; a subclass implements only updateUI.
 */
package com.prinotra.architecture.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * adapter数据有任何变化时统一回调updateUI
 */
public abstract class DataChangeAdapterObserver extends RecyclerView.AdapterDataObserver {

    /**
     * Called once per notification, so three notifyItemInserted calls trigger three updates.
     */
    protected abstract void updateUI();

    @Override
    public void onChanged() {
        updateUI();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        updateUI();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        updateUI();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        updateUI();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        updateUI();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        updateUI();
    }
}
