/*
 * Drives a refreshable list's loading, empty, content and error states from an Rx stream's
 * lifecycle. Each callback first starts or ends the refresh indicator, then picks the state from
 * the adapter's current item count. That count must therefore already reflect the loaded data when
 * onComplete or onError runs. The callbacks are final, so subclasses cannot change this flow, and
 * with a null view model each callback does nothing.
 */
package com.prinotra.ui.binding;

import androidx.annotation.CallSuper;

import com.prinotra.architecture.binding.IICourtToast;
import com.prinotra.architecture.rxjava.SubscribeLifeTransformer;
import com.prinotra.architecture.util.ThrowableConvertUtils;
import com.prinotra.loading.ViewState;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;

/**
 * Description  状态切换装饰器
 * ClassName AlphaStateRecyclerViewTransformer
 */
public class AlphaStateRecyclerViewTransformer<T> extends SubscribeLifeTransformer<T> {

    public AlphaRefreshStateRecyclerviewVM stateRecyclerviewVM;
    public IICourtToast iiCourtToast;

    public AlphaStateRecyclerViewTransformer(AlphaRefreshStateRecyclerviewVM stateRecyclerviewVM) {
        // With no toast target, an error on a list that already has items changes no visible text.
        this(stateRecyclerviewVM, null);
    }

    public AlphaStateRecyclerViewTransformer(AlphaRefreshStateRecyclerviewVM stateRecyclerviewVM, IICourtToast iiCourtToast) {
        this.stateRecyclerviewVM = stateRecyclerviewVM;
        this.iiCourtToast = iiCourtToast;
    }

    /**
     * An item count of zero or less counts as empty. Callers reach this only after the view model
     * has been null-checked, and the adapter must be non-null.
     */
    public boolean isRecyclerviewEmpty() {
        return stateRecyclerviewVM
                .getRecyclerAdapter()
                .getItemCount() <= 0;
    }

    @CallSuper
    @Override
    public final void onSubscribe() {
        if (stateRecyclerviewVM == null) return;

        stateRecyclerviewVM.setRefreshing(true);
        // The full loading view replaces the list only on a first load. When items are on screen,
        // or the refresh came from a gesture, only the refresh indicator shows.
        if (isRecyclerviewEmpty() && !stateRecyclerviewVM.isFromGesture().get()) {
            stateRecyclerviewVM.setLoadingViewState(ViewState.VIEW_STATE_LOADING);
        }
    }

    @CallSuper
    @Override
    public final void onComplete() {
        if (stateRecyclerviewVM == null) return;

        stateRecyclerviewVM.setRefreshing(false);
        // For example, 0 items after the load gives the empty state and 12 items give the content
        // state.
        stateRecyclerviewVM.setLoadingViewState(isRecyclerviewEmpty() ? ViewState.VIEW_STATE_EMPTY : ViewState.VIEW_STATE_CONTENT);
    }

    @CallSuper
    @Override
    public final void onError(Throwable e) {
        if (stateRecyclerviewVM == null) return;
        (stateRecyclerviewVM).setRefreshing(false);
        String message = ThrowableConvertUtils.convertThrowable2String(e);
        // An empty list shows the error page with the message. A list that already has items keeps
        // them visible and reports the message through defNotify instead.
        if (isRecyclerviewEmpty()) {
            (stateRecyclerviewVM).setErrorDesc(message);
            (stateRecyclerviewVM).setLoadingViewState(ViewState.VIEW_STATE_ERROR);
        } else {
            (stateRecyclerviewVM).setLoadingViewState(ViewState.VIEW_STATE_CONTENT);
            defNotify(message);
        }
    }

    /**
     * Shows the message as a toast only when a toast target was given.
     */
    public void defNotify(String message) {
        if (iiCourtToast != null) {
            iiCourtToast.showPrinoTraToast(message);
        }
    }

    @CallSuper
    @Override
    public final void onCancel() {
        if (stateRecyclerviewVM == null) return;

        // A cancel always ends the refresh indicator, but changes the view state only while the
        // list is still loading. A content, empty or error state reached earlier is kept.
        stateRecyclerviewVM.setRefreshing(false);
        if (stateRecyclerviewVM.getLoadingViewState().get() == ViewState.VIEW_STATE_LOADING) {
            stateRecyclerviewVM.setLoadingViewState(isRecyclerviewEmpty() ? ViewState.VIEW_STATE_EMPTY : ViewState.VIEW_STATE_CONTENT);
        }

    }
}
