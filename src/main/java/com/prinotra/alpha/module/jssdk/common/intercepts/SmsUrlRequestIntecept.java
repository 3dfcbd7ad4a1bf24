/*
 * Intercepts WebView navigation to sms: and smsto: links and hands each one to whatever app
 * handles an ACTION_SENDTO intent, instead of letting the WebView load it.
 */
package com.prinotra.alpha.module.jssdk.common.intercepts;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.prinotra.alpha.module.jssdk.common.IUrlRequestIntercept;

/**
 * 处理短信Href
 */
public class SmsUrlRequestIntecept implements IUrlRequestIntercept {

    public boolean isUrlRequestintercept(WebView webView, String url) {
        // The prefix match is case-sensitive, and a null or empty URL is never intercepted.
        return !TextUtils.isEmpty(url) && (url.startsWith("sms:") || url.startsWith("smsto:"));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (isUrlRequestintercept(webView, url)) {
            try {
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                // The WebView's context may not be an Activity, and starting an activity from a
                // non-Activity context needs NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                webView.getContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This is true even when no app could take the intent, so the WebView never tries to
            // load the sms URL itself.
            return true;
        }
        return false;
    }

}
