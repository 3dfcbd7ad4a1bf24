/*
 * Base for WebView bridges. Subclasses decide URL overriding, observe requests and accept a
 * listener. getAlphaUserInfo gives page JavaScript session and device details as a JSON object of
 * string fields. onDestroy does nothing unless a subclass overrides it.
 */
package com.prinotra.alpha.widget.webview.other.jsbridge;

import android.content.Context;
import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.collection.ArrayMap;

import com.google.gson.Gson;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.widget.webview.other.interfaces.WebViewListener;

import java.util.Map;

public abstract class BaseJsBridge {

    public abstract boolean shouldOverrideUrlLoading(Context context, String url);

    public abstract void shouldInterceptRequest(String url);

    public abstract void setListener(WebViewListener listener);

    /**
     * Callable from page script once an instance is registered as a JavaScript interface; each
     * call builds a fresh map, so the token values reflect AlphaClient at call time.
     */
    @JavascriptInterface
    public String getAlphaUserInfo() {
        Map<String, String> params = new ArrayMap<>();
        params.put("Authorization", String.format("Token %s", AlphaClient.getSFileToken()));

        params.put("officeId", AlphaClient.getOfficeId());
        params.put("token", AlphaClient.getToken());
        params.put("osType", "1");
        params.put("osVer", String.valueOf(Build.VERSION.SDK_INT));
        params.put("appVer", "4.1.7");
        params.put("appVersion", "4.1.7");
        params.put("deviceType", "android");
        params.put("buildVer", String.valueOf(105));
        return new Gson().toJson(params);
    }

    public void onDestroy(WebView view) {

    }

}
