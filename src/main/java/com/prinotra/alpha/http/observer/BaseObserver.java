/*
 * A base RxJava observer that sends every stream error down one notification path. The error is
 * turned into a message. If the list adapter has no data, the message goes into the state layout's
 * error view; otherwise it goes to the shared default notice. Subclasses supply onNext, and
 * subscribe and complete do nothing here.
 */
package com.prinotra.alpha.http.observer;

import com.prinotra.alpha.provider.http.IDefNotify;
import com.prinotra.alpha.provider.util.HttpThrowableUtils;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.loading.ViewState;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * @description 对重复通知的统一处理
 */
@Deprecated
public abstract class BaseObserver<T> implements Observer<T>, IDefNotify {
    private AlphaStateLayout alphaStateLayout;
    private BaseRecyclerAdapter adapter;

    /**
     * Without a layout and an adapter, every error falls through to the default notice.
     */
    public BaseObserver() {
    }

    public BaseObserver(AlphaStateLayout alphaStateLayout, BaseRecyclerAdapter adapter) {
        this.alphaStateLayout = alphaStateLayout;
        this.adapter = adapter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable e) {
        defNotify(HttpThrowableUtils.convertThrowable2String(e));
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void defNotify(String error) {
        // The error view appears only when both views were given and the list is empty, so any
        // data already shown stays visible.
        if (alphaStateLayout != null
                && adapter != null
                && adapter.isDataEmpty()) {
            alphaStateLayout.setErrorText(error)
                    .setViewState(ViewState.VIEW_STATE_ERROR);
        } else {
            if (alphaStateLayout != null) {
                alphaStateLayout.setViewState(ViewState.VIEW_STATE_CONTENT);
            }
            HttpThrowableUtils.defaultNotify(error);
        }
    }
}
