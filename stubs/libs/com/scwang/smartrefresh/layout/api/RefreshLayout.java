// Stand-in for the SmartRefreshLayout library, which Maven Central does not serve: only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public interface RefreshLayout {

    ViewGroup getLayout();

    RefreshLayout setPrimaryColorsId(int... colorIds);

    RefreshLayout setHeaderHeight(float heightDp);

    RefreshLayout setFooterHeight(float heightDp);

    RefreshLayout setEnableRefresh(boolean enable);

    RefreshLayout setEnableLoadmore(boolean enable);

    boolean isEnableLoadmore();

    boolean autoRefresh();

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadmore();

    RefreshLayout finishLoadmore(boolean success);

    RefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener);
}
