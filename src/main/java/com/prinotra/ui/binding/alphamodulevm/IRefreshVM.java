/*
 * Contract for views with pull-to-refresh and load-more. It extends the SmartRefresh listener and
 * adds observable flags for refreshing, gesture origin and whether each action is enabled.
 */
package com.prinotra.ui.binding.alphamodulevm;

import androidx.databinding.ObservableBoolean;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public interface IRefreshVM extends OnRefreshLoadmoreListener {

    ObservableBoolean isFromGesture();

    void setFromGesture(boolean fromGesture);

    ObservableBoolean getIsRefreshEnable();

    void setRefreshEnable(boolean enable);

    ObservableBoolean getIsRefreshing();

    void setRefreshing(boolean refreshing);

    ObservableBoolean getIsLoadMoreEnable();

    void setLoadMoreEnable(boolean enable);

}
