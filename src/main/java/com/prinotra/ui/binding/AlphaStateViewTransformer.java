/*
 * Maps an Rx stream's lifecycle onto a single view's loading state. It shows loading at subscribe,
 * an error with a description on failure, and content on completion or cancel. The
 * finishForContent flag is true unless set by the two-argument constructor, and it decides whether
 * completion and cancel move the view to content at all.
 */
package com.prinotra.ui.binding;

import androidx.annotation.CallSuper;

import com.prinotra.architecture.rxjava.SubscribeLifeTransformer;
import com.prinotra.architecture.util.ThrowableConvertUtils;
import com.prinotra.loading.ViewState;
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM;

/**
 * Description 绑定 loading UI状态 transformer
 * ClassName AlphaStateViewTransformer
 */
public class AlphaStateViewTransformer<T> extends SubscribeLifeTransformer<T> {

    protected IAlphaStateViewVM iAlphaStateViewVM;
    /**
     * When false, completion and cancel leave the state untouched, so it stays at loading until
     * something else changes it. Errors still switch to the error state.
     */
    private boolean finishForContent;

    public AlphaStateViewTransformer(IAlphaStateViewVM iAlphaStateViewVM) {
        this(iAlphaStateViewVM, true);
    }

    public AlphaStateViewTransformer(IAlphaStateViewVM iAlphaStateViewVM, boolean finishForContent) {
        this.iAlphaStateViewVM = iAlphaStateViewVM;
        this.finishForContent = finishForContent;
    }

    @CallSuper
    @Override
    public void onSubscribe() {
        if (iAlphaStateViewVM != null) {
            iAlphaStateViewVM.setLoadingViewState(ViewState.VIEW_STATE_LOADING);
        }
    }

    @CallSuper
    @Override
    public void onComplete() {
        if (iAlphaStateViewVM != null && finishForContent) {
            iAlphaStateViewVM.setLoadingViewState(ViewState.VIEW_STATE_CONTENT);
        }
    }

    @CallSuper
    @Override
    public void onError(Throwable e) {
        // The description is set before the state changes to error, so the error view can show it
        // as soon as it appears.
        if (iAlphaStateViewVM != null) {
            iAlphaStateViewVM.setErrorDesc(ThrowableConvertUtils.convertThrowable2String(e));
            iAlphaStateViewVM.setLoadingViewState(ViewState.VIEW_STATE_ERROR);
        }
    }

    @CallSuper
    @Override
    public void onCancel() {
        if (iAlphaStateViewVM != null && finishForContent) {
            iAlphaStateViewVM.setLoadingViewState(ViewState.VIEW_STATE_CONTENT);
        }
    }
}
