/*
 * Adds the same refresh flags as the recycler variant on top of the plain state view model.
 * Refresh is enabled by default, while load more and refreshing start false. Subclasses still
 * implement the retry action and the refresh and load-more callbacks.
 */
package com.prinotra.ui.binding.alphamodulevm;

import androidx.databinding.ObservableBoolean;

public abstract class AlphaRefreshStateViewVM extends AlphaStateViewVM implements IRefreshStateVM {

    /**
     * These are final observables whose values change while the instances stay the same, so
     * existing bindings stay attached.
     */
    final ObservableBoolean isRefreshing = new ObservableBoolean();
    final ObservableBoolean isFromGesture = new ObservableBoolean();
    final ObservableBoolean isRefreshEnable = new ObservableBoolean(true);
    final ObservableBoolean isLoadMoreEnable = new ObservableBoolean();


    public ObservableBoolean isFromGesture() {
        return isFromGesture;
    }

    public void setFromGesture(boolean fromGesture) {
        isFromGesture.set(fromGesture);
    }

    public ObservableBoolean getIsRefreshEnable() {
        return isRefreshEnable;
    }

    public void setRefreshEnable(boolean enable) {
        isRefreshEnable.set(enable);
    }

    public ObservableBoolean getIsRefreshing() {
        return isRefreshing;
    }

    public void setRefreshing(boolean refreshing) {
        isRefreshing.set(refreshing);
    }

    public ObservableBoolean getIsLoadMoreEnable() {
        return isLoadMoreEnable;
    }

    public void setLoadMoreEnable(boolean enable) {
        this.isLoadMoreEnable.set(enable);
    }
}
