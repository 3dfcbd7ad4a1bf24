/*
 * Adds a pull-to-refresh layout to the state-layout transformer. The loading view appears only for
 * an empty list. Complete, error and cancel each run the parent's state handling first, then end
 * both the refresh and the load-more animations.
 */
package com.prinotra.alpha.http.transformer;

import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefreshStateLayoutTransformer<T> extends StateLayoutTransformer<T> {
    private SmartRefreshLayout smartRefreshLayout;

    public RefreshStateLayoutTransformer(SmartRefreshLayout smartRefreshLayout, AlphaStateLayout alphaStateLayout, BaseRecyclerAdapter adapter, boolean finishShowContent) {
        super(alphaStateLayout, adapter, finishShowContent);
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    public void onSubscribe() {
        // With data already on screen, the loading view is skipped and only the refresh layout
        // shows progress. A null adapter also skips the loading view.
        if (adapter != null && adapter.isDataEmpty()) {
            super.onSubscribe();
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onCancel() {
        super.onCancel();
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }
}
