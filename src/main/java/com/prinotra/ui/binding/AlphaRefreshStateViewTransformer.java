/*
 * Adds a refresh indicator to the loading-state transformer. In each callback the base first sets
 * the loading, content or error state. This class then turns refreshing on at subscribe and off at
 * error, cancel and completion.
 */
package com.prinotra.ui.binding;

import com.prinotra.ui.binding.alphamodulevm.IRefreshStateVM;

/**
 * Description 绑定 loading UI RefreshState
 * ClassName AlphaRefreshStateViewTransformer
 */
public class AlphaRefreshStateViewTransformer<T> extends AlphaStateViewTransformer<T> {

    /**
     * Holds the same object that is handed to the base constructor, kept under this type so that
     * setRefreshing can be reached.
     */
    protected IRefreshStateVM iRefreshStateVM;

    public AlphaRefreshStateViewTransformer(IRefreshStateVM iRefreshStateVM) {
        // The one-argument base constructor sets finishForContent to true, so here completion and
        // cancel end in the content state.
        super(iRefreshStateVM);
        this.iRefreshStateVM = iRefreshStateVM;
    }

    @Override
    public void onSubscribe() {
        super.onSubscribe();
        if (iRefreshStateVM != null) {
            iRefreshStateVM.setRefreshing(true);
        }
    }


    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (iRefreshStateVM != null) {
            iRefreshStateVM.setRefreshing(false);
        }
    }

    @Override
    public void onCancel() {
        super.onCancel();
        if (iRefreshStateVM != null) {
            iRefreshStateVM.setRefreshing(false);
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (iRefreshStateVM != null) {
            iRefreshStateVM.setRefreshing(false);
        }
    }
}
