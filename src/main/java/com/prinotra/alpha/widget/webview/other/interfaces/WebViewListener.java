package com.prinotra.alpha.widget.webview.other.interfaces;

/**
 * Description  webview 加载链接和 webview加载回来的数据 监听处理 webview
 */
public interface WebViewListener {

    /**
     * 无网络连接
     */
    void netWorkError();

    /**
     * 显示标题
     *
     * @param isShow true的时候显示 false 不显示
     */
    void showTitle(boolean isShow);
}
