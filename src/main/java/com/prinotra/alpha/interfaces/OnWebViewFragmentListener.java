/*
 * Events from a WebView page for start, finish, going forward and going back. Each event passes
 * the page, a page number and extras.
 */
package com.prinotra.alpha.interfaces;

import android.os.Bundle;

public interface OnWebViewFragmentListener {
    void onWebViewStarted(IWebViewPage target, int page, Bundle extra);

    void onWebViewFinished(IWebViewPage target, int page, Bundle extra);

    void onWebViewGoForward(IWebViewPage target, int page, Bundle extra);

    void onWebViewGoBack(IWebViewPage target, int page, Bundle extra);
}
