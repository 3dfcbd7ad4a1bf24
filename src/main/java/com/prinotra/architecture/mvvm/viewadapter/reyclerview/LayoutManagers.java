/*
 * Builds LayoutManagerFactory lambdas that create a LinearLayoutManager or GridLayoutManager only
 * when a RecyclerView is supplied, taking the context from that view. Each create call returns a
 * new manager, so one factory can serve several RecyclerViews.
 */
package com.prinotra.architecture.mvvm.viewadapter.reyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @Description: 在xml绑定中创建RecyclerView的LayoutManager
 */
public class LayoutManagers {

    public interface LayoutManagerFactory {
        RecyclerView.LayoutManager create(RecyclerView recyclerView);
    }

    public static LayoutManagerFactory linear() {
        // The default is vertical and not reversed; grid(spanCount) likewise relies on
        // GridLayoutManager's own vertical default.
        return linear(RecyclerView.VERTICAL, false);
    }

    public static LayoutManagerFactory linear(final int orientation, final boolean reverseLayout) {
        return recyclerView -> new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout);
    }

    public static LayoutManagerFactory grid(final int spanCount) {
        return recyclerView -> new GridLayoutManager(recyclerView.getContext(), spanCount);
    }

    public static LayoutManagerFactory grid(final int spanCount, final int orientation, final boolean reverseLayout) {
        return recyclerView -> new GridLayoutManager(recyclerView.getContext(), spanCount, orientation, reverseLayout);
    }
}
