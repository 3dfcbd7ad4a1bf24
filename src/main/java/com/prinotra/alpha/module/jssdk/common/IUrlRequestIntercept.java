/*
 * One URL check in a chain; returning true claims the URL so later checks are skipped.
 */
package com.prinotra.alpha.module.jssdk.common;

import android.webkit.WebView;

public interface IUrlRequestIntercept {

    /**
     * 是否拦截
     */
    boolean shouldOverrideUrlLoading(WebView webView, String url);

}
