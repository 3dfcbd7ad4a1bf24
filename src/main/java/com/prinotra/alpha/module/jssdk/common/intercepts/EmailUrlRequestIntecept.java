/*
 * Turns mail links into a system email chooser instead of letting the WebView load them. Any URL
 * starting with "mail" is claimed. A proper mailto link supplies recipient, subject and body;
 * anything else uses the text after the first colon as the address, with placeholder subject and
 * body.
 */
package com.prinotra.alpha.module.jssdk.common.intercepts;

import android.content.Intent;
import android.net.MailTo;
import android.text.TextUtils;
import android.webkit.WebView;

import com.prinotra.alpha.module.jssdk.common.IUrlRequestIntercept;

/**
 * 邮箱 邮件发送器
 */
public class EmailUrlRequestIntecept implements IUrlRequestIntercept {

    public boolean isUrlRequestintercept(WebView webView, String url) {
        return !TextUtils.isEmpty(url) && url.startsWith("mail");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (isUrlRequestintercept(webView, url)) {
            try {

                MailTo mailTo = MailTo.isMailTo(url) ? MailTo.parse(url) : null;
                String emailAdress = mailTo != null ? mailTo.getTo() : url.substring(url.indexOf(":") + 1);
                Intent localIntent = new Intent("android.intent.action.SEND");
                localIntent.putExtra("android.intent.extra.EMAIL", new String[]{emailAdress.trim()});
                localIntent.putExtra("android.intent.extra.SUBJECT", mailTo != null && mailTo.getSubject() != null ? mailTo.getSubject() : "标题");
                localIntent.setType("message/rfc822");
                localIntent.putExtra("android.intent.extra.TEXT", mailTo != null && mailTo.getBody() != null ? mailTo.getBody() : "body of email");
                webView.getContext().startActivity(Intent.createChooser(localIntent, "Send mail"));

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Claimed even if building or starting the intent failed, so the WebView never tries
            // to load a mail link.
            return true;
        }
        return false;
    }

}
