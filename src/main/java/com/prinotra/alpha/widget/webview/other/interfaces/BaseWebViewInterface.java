package com.prinotra.alpha.widget.webview.other.interfaces;

/**
 * Description 所有fragment mvp  webview 执行的相关  生命周期 监听
 */
public interface BaseWebViewInterface {
    /**
     * webview 走的响应方法
     */
    void onResume();

    void onPause();

    void onDestroy();
}
