/*
 * Static helpers push values onto two views and keep no state. A SmartRefreshLayout gets its
 * listener, refresh and load-more switches, and calls that stop its indicators. An
 * AlphaStateLayout gets the state it shows, its empty and error text, its empty icon and its retry
 * action. The string constants hold the attribute names for these values.
 */
package com.prinotra.ui.viewadapter.refreshlayout;

import android.view.View;

import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.loading.ViewState;
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class RefreshLayoutBindAdapter {
    private static final String ATTR_ISREFRESHING = "isRefreshing";
    private static final String ATTR_REFRESH_ENABLE = "isRefreshEnable";
    private static final String ATTR_LOADMORE_ENABLE = "loadMoreEnable";
    private static final String ATTR_FINISH_REFRESH_LOADMORE = "finishRefreshLoadMore";
    private static final String ATTR_REFRESH_LISTENER = "refreshListener";

    private static final String ATTR_SHOW_LOADING_VIEW = "showLoadingView";
    private static final String ATTR_SHOW_LOADING_VIEW_STATE = "loadingViewState";
    private static final String ATTR_LOADING_VIEW_EMPTY_DESC = "emptyDesc";
    private static final String ATTR_LOADING_VIEW_ERROR_DESC = "errorDesc";
    private static final String ATTR_LOADING_VIEW_EMPTY_ICON = "emptyIcon";
    private static final String ATTR_LOADING_VIEW_RETRY = "retryListener";

    public static void setRefreshListener(SmartRefreshLayout smartRefreshLayout, OnRefreshLoadmoreListener listener) {
        smartRefreshLayout.setOnRefreshLoadmoreListener(listener);
    }

    /**
     * Both the refresh and the load-more indicator are stopped, and the same flag is passed to
     * each, whichever one is active.
     */
    public static void setFinishRefreshLoadMore(SmartRefreshLayout smartRefreshLayout, boolean isFinish) {
        smartRefreshLayout.finishRefresh(isFinish);
        smartRefreshLayout.finishLoadmore(isFinish);
    }

    public static void setLoadMoreEnable(SmartRefreshLayout view, boolean enable) {
        view.setEnableLoadmore(enable);
    }

    /**
     * Passing false switches to the content state, so it also hides an empty or error view that
     * was showing.
     */
    public static void showLoadingView(AlphaStateLayout stateLayout, boolean isShow) {
        if (isShow) {
            stateLayout.showLoadingView();
        } else {
            stateLayout.setViewState(ViewState.VIEW_STATE_CONTENT);
        }
    }

    public static void setLoadingViewState(AlphaStateLayout stateLayout, ViewState stateLayoutState) {
        // A null state is ignored and the layout keeps whatever state it had.
        if (stateLayoutState == null) return;
        stateLayout.setViewState(stateLayoutState);
    }

    public static void setLoadingViewRetryListener(AlphaStateLayout stateLayout, View.OnClickListener listener) {
        stateLayout.setErrorRetryListener(listener);
    }

    /**
     * Wraps the view model in a click listener. The retry is run first, and then the click is
     * reported to the Sensors analytics helper.
     */
    public static void setLoadingViewRetryListener(AlphaStateLayout stateLayout, IAlphaStateViewVM vm) {
        stateLayout.setErrorRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vm.onRetryClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Only false has an effect: it stops both indicators. True does nothing, so a refresh is never
     * started from here.
     */
    public static void setRefreshing(SmartRefreshLayout smartRefreshLayout, boolean isRefreshing) {
        if (!isRefreshing) {
            smartRefreshLayout.finishRefresh(isRefreshing);
            smartRefreshLayout.finishLoadmore(isRefreshing);
        }
    }

    public static void setRefreshEnable(SmartRefreshLayout smartRefreshLayout, boolean isRefreshEnable) {
        smartRefreshLayout.setEnableRefresh(isRefreshEnable);
    }

    public static void setEmptyDesc(AlphaStateLayout alphaStateLayout, int emptyText) {
        // Values of zero or below are skipped, so a zero resource id leaves the current empty text
        // as it is. A positive id such as 5 is passed on.
        if (emptyText <= 0) return;
        alphaStateLayout.setEmptyText(emptyText);
    }

    public static void setEmptyIcon(AlphaStateLayout alphaStateLayout, int emptyImg) {
        alphaStateLayout.setEmptyImage(emptyImg);
    }

    public static void setErrorDesc(AlphaStateLayout alphaStateLayout, String errorText) {
        alphaStateLayout.setErrorText(errorText);
    }

}
