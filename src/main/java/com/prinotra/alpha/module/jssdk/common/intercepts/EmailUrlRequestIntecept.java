package com.prinotra.alpha.module.jssdk.common.intercepts;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;

import com.prinotra.alpha.module.jssdk.common.IUrlRequestIntercept;

/**
 * 邮箱 邮件发送器
 */
public class EmailUrlRequestIntecept implements IUrlRequestIntercept {

    public boolean isUrlRequestintercept(WebView webView, String url) {
        // Any URL starting with "mail" matches, not only "mailto:".
        return !TextUtils.isEmpty(url) && url.startsWith("mail");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (isUrlRequestintercept(webView, url)) {
            try {

                String emailAdress = url.substring(url.indexOf(":") + 1);
                Intent localIntent = new Intent("android.intent.action.SEND");
                localIntent.putExtra("android.intent.extra.EMAIL", new String[]{emailAdress.trim()});
                localIntent.putExtra("android.intent.extra.SUBJECT", "标题");
                localIntent.setType("message/rfc822");
                localIntent.putExtra("android.intent.extra.TEXT", "body of email");
                webView.getContext().startActivity(Intent.createChooser(localIntent, "Send mail"));

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The URL is consumed even if startActivity failed.
            return true;
        }
        return false;
    }

}
