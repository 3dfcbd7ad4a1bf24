/*
 * Exposes a page's WebView; the web view fragment listener passes pages as this type.
 */
package com.prinotra.alpha.interfaces;

import android.webkit.WebView;

public interface IWebViewPage {
    WebView getPageWebView();
}
