/*
 * Binds a RecyclerView in one call from an optional layout manager factory, the adapter and an
 * optional item decoration factory, each factory receiving the RecyclerView itself.
 */
package com.prinotra.architecture.mvvm.viewadapter.reyclerview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * @Package com.prinotra.architecture.mvvm.viewadapter.reyclerview
 * @Description: 适配RecyclerView的xml属性设置
 */
public class RecyclerViewBindAdapter {
    private static final String ATTR_LAYOUT_MANAGER = "layoutManager";
    private static final String ATTR_ADAPTER = "adapter";
    private static final String ATTR_ITEM_DECORATION = "itemDecoration";

    /**
     * RecycleView适配器
     * 设置LayoutManager、Adapter和ItemDecoration
     *
     * @param recyclerView
     * @param layoutManagerFactory 为空时不设置LayoutManager
     * @param adapter
     * @param itemDecorationFactory 为空时不添加ItemDecoration
     */
    @SuppressWarnings("rawtypes")
    public static void recyclerViewBind(RecyclerView recyclerView,
                                        LayoutManagers.LayoutManagerFactory layoutManagerFactory,
                                        RecyclerView.Adapter adapter,
                                        ItemDecorationFactory itemDecorationFactory) {
        // A null factory keeps whatever layout manager the RecyclerView already has, such as one
        // set earlier.
        if (layoutManagerFactory != null) {
            recyclerView.setLayoutManager(layoutManagerFactory.create(recyclerView));
        }
        // The adapter is set even when null, which detaches any previous adapter.
        recyclerView.setAdapter(adapter);
        // addItemDecoration appends rather than replaces, so each call with a non-null factory
        // adds another decoration to those already present.
        if (itemDecorationFactory != null) {
            recyclerView.addItemDecoration(itemDecorationFactory.create(recyclerView));
        }

    }
}
