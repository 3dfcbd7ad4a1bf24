/*
 * Loader to which the bridge hands each finished javascript: url, on the main thread.
 */
package com.prinotra.alpha.alphajssdk.interfaces;

/**
 * 由webview执行桥接生成的javascript:链接
 */
public interface WebviewLoadUrlListener {
    void loadUrl(String url);
}
