package com.prinotra.alpha.widget.webview.other.interfaces;

/**
 * Description  webviewclient加载回调监听
 */
public interface WebViewLoadListener {
    /**
     * 开始 pagestart
     */
    void onPageStarted();

    /**
     * 进度 progress
     *
     * @param newProgress
     */
    void onProgress(int newProgress);

    /**
     * 结束 pagefinished
     */
    void onPageFinished();
}
