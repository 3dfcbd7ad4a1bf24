/*
 * Adapter observer that, on every kind of data-change notification, recomputes emptiness and sets
 * the matching state on an AlphaStateLayout; the positions and counts passed to the callbacks are
 * ignored.
 */
package com.prinotra.alpha.adapter.baseadapter.adapterObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.loading.ViewState;

/**
 * 列表数据变化时切换空页面和内容页面；条目数（含头尾）为 0 时为空
 */
public class RefreshViewEmptyObserver extends RecyclerView.AdapterDataObserver {

    protected final AlphaStateLayout alphaStateLayout;
    protected final RecyclerView.Adapter adapter;

    public RefreshViewEmptyObserver(AlphaStateLayout alphaStateLayout, RecyclerView.Adapter adapter) {
        this.alphaStateLayout = alphaStateLayout;
        this.adapter = adapter;
    }

    /**
     * Subclasses override this test; a null adapter counts as empty.
     */
    protected boolean isAdapterEmpty() {
        return adapter == null || adapter.getItemCount() == 0;
    }

    protected void updateUI() {
        // With no layout there is nothing to switch, so changes are ignored.
        if (alphaStateLayout != null) {
            alphaStateLayout.setViewState(isAdapterEmpty() ? ViewState.VIEW_STATE_EMPTY : ViewState.VIEW_STATE_CONTENT);
        }
    }

    /**
     * Every callback below routes to updateUI, so the shown state follows the adapter after any
     * change.
     */
    @Override
    public void onChanged() {
        updateUI();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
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
