/*
 * Drives a state layout from an RxJava request by overriding SubscribeLifeTransformer's subscribe,
 * complete, error and cancel callbacks. Loading shows on subscribe. At the end, the layout shows
 * empty, content or error, depending on whether the list adapter holds data. An error with data on
 * screen keeps the content and raises the shared default notice instead. finishShowContent forces
 * content on completion and on cancel.
 */
package com.prinotra.alpha.http.transformer;

import com.prinotra.alpha.provider.util.HttpThrowableUtils;
import com.prinotra.architecture.rxjava.SubscribeLifeTransformer;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.loading.ViewState;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;

public class StateLayoutTransformer<T> extends SubscribeLifeTransformer<T> {
    protected AlphaStateLayout alphaStateLayout;
    protected BaseRecyclerAdapter adapter;
    private boolean finishShowContent;

    public StateLayoutTransformer(AlphaStateLayout alphaStateLayout, BaseRecyclerAdapter adapter, boolean finishShowContent) {
        this.alphaStateLayout = alphaStateLayout;
        this.adapter = adapter;
        this.finishShowContent = finishShowContent;
    }

    @Override
    public void onSubscribe() {
        if (alphaStateLayout != null) {
            alphaStateLayout.setViewState(ViewState.VIEW_STATE_LOADING);
        }
    }

    @Override
    public void onComplete() {
        // For example, an empty adapter with finishShowContent false gives the empty view. The
        // same list with the flag true, or any list with data, gives content.
        if (alphaStateLayout != null
                && adapter != null
                && adapter.isDataEmpty()
                && !finishShowContent) {
            alphaStateLayout.setViewState(ViewState.VIEW_STATE_EMPTY);
        } else {
            if (alphaStateLayout != null) {
                alphaStateLayout.setViewState(ViewState.VIEW_STATE_CONTENT);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (alphaStateLayout != null
                && adapter != null
                && adapter.isDataEmpty()) {
            alphaStateLayout.setErrorText(HttpThrowableUtils.convertThrowable2String(e))
                    .setViewState(ViewState.VIEW_STATE_ERROR);
        } else {
            if (alphaStateLayout != null) {
                alphaStateLayout.setViewState(ViewState.VIEW_STATE_CONTENT);
            }
            HttpThrowableUtils.defaultNotify(HttpThrowableUtils.convertThrowable2String(e));
        }
    }

    @Override
    public void onCancel() {
        // With finishShowContent false, cancel leaves the layout in its current state, such as
        // loading.
        if (alphaStateLayout != null && finishShowContent) {
            alphaStateLayout.setViewState(ViewState.VIEW_STATE_CONTENT);
        }
    }
}
