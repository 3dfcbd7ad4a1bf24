/*
 * WebView subclass that, from every constructor, turns on JavaScript, DOM storage and
 * wide-viewport overview layout. It also exposes a bridge object from JsBridgeFactory to page
 * scripts under JS_BRIDGE_NAME. getJsBridge returns that same bridge. On destroy the bridge gets
 * onDestroy(this) before WebView's own destroy runs.
 */
package com.prinotra.alpha.widget.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.prinotra.alpha.widget.webview.other.jsbridge.BaseJsBridge;
import com.prinotra.alpha.widget.webview.other.jsbridge.JsBridgeFactory;

/**
 * 应用内网页使用的webview：开启JS与本地存储，并向页面注入 window.AlphaJsBridge
 */
public class AlphaSensorsWebView extends WebView {
    /**
     * Page scripts reach the bridge as window.AlphaJsBridge; changing this string changes the name
     * every page must use.
     */
    public static final String JS_BRIDGE_NAME = "AlphaJsBridge";
    private BaseJsBridge jsBridge;

    public AlphaSensorsWebView(Context context) {
        super(context);
        init(context);
    }

    public AlphaSensorsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AlphaSensorsWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void init(Context context) {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        jsBridge = JsBridgeFactory.getJsBridgeByType(context, 1);
        addJavascriptInterface(jsBridge, JS_BRIDGE_NAME);
    }

    public BaseJsBridge getJsBridge() {
        return jsBridge;
    }

    @Override
    public void destroy() {
        if (jsBridge != null) {
            jsBridge.onDestroy(this);
        }
        super.destroy();
    }
}
