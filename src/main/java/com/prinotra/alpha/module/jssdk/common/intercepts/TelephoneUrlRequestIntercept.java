/*
 * Sends tel: links to the phone dialer with the number filled in, rather than letting the WebView
 * load them; no call is placed.
 */
package com.prinotra.alpha.module.jssdk.common.intercepts;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.prinotra.alpha.module.jssdk.common.IUrlRequestIntercept;

/**
 * 处理电话Href
 */
public class TelephoneUrlRequestIntercept implements IUrlRequestIntercept {

    public boolean isUrlRequestintercept(WebView webView, String url) {
        return !TextUtils.isEmpty(url) && url.startsWith("tel:");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (isUrlRequestintercept(webView, url)) {
            try {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                // Needed when the WebView's context is not an Activity, since starting an activity
                // from another context requires a new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                webView.getContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns true even when the dialer failed to start, so tel: links never load in the
            // WebView.
            return true;
        }
        return false;
    }

}
