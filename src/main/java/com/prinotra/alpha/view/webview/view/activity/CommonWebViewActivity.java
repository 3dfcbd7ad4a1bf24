/*
 * Forwards web page launches to BaseWebViewActivity through two static launch overloads; the class
 * holds no state and is marked deprecated.
 */
package com.prinotra.alpha.view.webview.view.activity;

import android.content.Context;

import androidx.annotation.NonNull;

import com.prinotra.alpha.widget.webview.BaseWebViewActivity;

/**
 * Description  通用webView，转交BaseWebViewActivity打开
 */

@Deprecated
public class CommonWebViewActivity {
    public static void launch(@NonNull Context context, String url, String title) {
        BaseWebViewActivity.launch(context, url, title);
    }

    /**
     * Same forwarding without a title argument.
     */
    public static void launch(@NonNull Context context, String url) {
        BaseWebViewActivity.launch(context, url);
    }
}
