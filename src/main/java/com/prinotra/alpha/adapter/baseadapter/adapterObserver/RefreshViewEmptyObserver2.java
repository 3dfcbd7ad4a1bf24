/*
 * Variant of the empty-state observer that judges emptiness from the adapter's data list, so an
 * adapter holding only headers or footers still shows the empty page.
 */
package com.prinotra.alpha.adapter.baseadapter.adapterObserver;

import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;

/**
 * 同 RefreshViewEmptyObserver，但只按数据条目判断是否为空，头尾不计
 */
public class RefreshViewEmptyObserver2 extends RefreshViewEmptyObserver {

    private final BaseRecyclerAdapter<?> dataAdapter;

    public RefreshViewEmptyObserver2(AlphaStateLayout alphaStateLayout, BaseRecyclerAdapter<?> adapter) {
        super(alphaStateLayout, adapter);
        // A typed reference is kept because the base field's raw Adapter type has no getData.
        this.dataAdapter = adapter;
    }

    @Override
    protected boolean isAdapterEmpty() {
        return dataAdapter == null || dataAdapter.getData() == null || dataAdapter.getData().isEmpty();
    }
}
