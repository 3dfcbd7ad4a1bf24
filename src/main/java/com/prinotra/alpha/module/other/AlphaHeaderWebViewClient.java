/*
 * Attaches session cookies to pages on one host, passes URL loads through a chain of intercepts,
 * logs load errors when a debug setting is on, and hides menu elements on the help center page.
 * onPageStarted hands each URL to handleCookie, which checks the host and then writes token,
 * officeId and appEnvironment cookies through CookieManager. onPageFinished turns on a hardware
 * layer and injects JavaScript when the page title matches. The debug flag is read once, when the
 * client is constructed. getRequestHeaders is a separate static helper that builds request headers
 * from the same AlphaClient values.
 */
package com.prinotra.alpha.module.other;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.jssdk.common.UrlRequestInterceptHandler;
import com.prinotra.alpha.module.jssdk.common.intercepts.AdvertisementUrlRequestIntecept;
import com.prinotra.alpha.module.jssdk.common.intercepts.EmailUrlRequestIntecept;
import com.prinotra.alpha.module.jssdk.common.intercepts.SmsUrlRequestIntecept;
import com.prinotra.alpha.module.jssdk.common.intercepts.TelephoneUrlRequestIntercept;
import com.prinotra.alpha.module.other.source.OtherRepositoryImp;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.util.BugUtils;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Description  官网 cookie注入会话
 */
public class AlphaHeaderWebViewClient extends WebViewClient {

    /**
     * Hosts are compared in lower case and match when equal to this value or ending in a dot plus
     * it, so "a.legalapp.example" matches but "xlegalapp.example" does not.
     */
    public static final String ALPHALAWYER_HOST = "legalapp.example";

    /**
     * Read once per client instance, so a later change to the setting affects only clients created
     * afterwards.
     */
    boolean webviewDebugSetting = OtherRepositoryImp.getInstance().getWebviewDebugSetting();
    /**
     * Built once per client, with the telephone, SMS, email and advertisement intercepts in that
     * order; both shouldOverrideUrlLoading overloads consult it before the default handling.
     */
    private UrlRequestInterceptHandler urlRequestInterceptHandler =
            new UrlRequestInterceptHandler.UrlRequestInterceptBuilder()
                    .with(new TelephoneUrlRequestIntercept())
                    .with(new SmsUrlRequestIntecept())
                    .with(new EmailUrlRequestIntecept())
                    .with(new AdvertisementUrlRequestIntecept())
                    .build();

    @Override
    public void onPageStarted(WebView view, String url, Bitmap bitmap) {
        super.onPageStarted(view, url, bitmap);
        handleCookie(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // With the debug setting on, a timestamped multi-line entry is written both to the
        // repository log and to logcat.
        if (webviewDebugSetting) {
            String date = "date:" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            String errorCodes = "\nerrorCode:" + errorCode;
            String descriptions = "\ndescription:" + description;
            String failingUrls = "\nfailingUrl:" + failingUrl;
            String text = date + "\nonReceivedError:" + errorCodes + descriptions + failingUrls;
            OtherRepositoryImp.getInstance().putLog(text);
            Log.d("=========webview", text);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        super.onReceivedHttpError(view, request, response);
        // getStatusCode and getReasonPhrase belong to API 21, which is why the block is guarded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (webviewDebugSetting) {
                String date = "date:" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                String statusCodes = "\nstatusCode:" + response.getStatusCode();
                String reasonPhrases = "\nreasonPhrase:" + response.getReasonPhrase();
                String text = date + "\nonReceivedHttpError:" + statusCodes + reasonPhrases;
                OtherRepositoryImp.getInstance().putLog(text);
                Log.d("=========webview", text);
            }
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        if (null != webView) {
            // Null is checked here, but hideHelperCenterBtn below calls methods on the WebView
            // without its own check.
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        hideHelperCenterBtn(webView);
    }

    /**
     * 达到网页 帮助中心页面
     * 隐藏按钮及其他菜单
     *
     * @param webView
     */
    private void hideHelperCenterBtn(WebView webView) {
        // The help center page is recognized only by its title equalling the mine_helper_center
        // string in the current locale; any other title leaves the page untouched.
        if (TextUtils.equals(webView.getTitle(), webView.getContext().getString(R.string.mine_helper_center))) {
            // Defines a page function hideOther that hides the bottom nav list, the second and
            // third items of the top nav list and the first child of the slide-out menu; each
            // lookup assumes the element exists. The script is sent through JSHookAop.loadUrl and
            // through the WebView's own loadUrl.
            JSHookAop.loadUrl(webView, "javascript:javascript:function hideOther() {" +
                    "document.getElementsByClassName('nav-list bottom')[0].style.visibility = 'hidden';" +
                    " document.getElementsByClassName('nav-list top')[0].children[1].style.visibility = 'hidden';" +
                    " document.getElementsByClassName('nav-list top')[0].children[2].style.visibility = 'hidden';" +
                    " document.getElementsByClassName('slideout-menu')[0].children[0].style.visibility = 'hidden';" +
                    " }");
            webView.loadUrl("javascript:javascript:function hideOther() {" +
                    "document.getElementsByClassName('nav-list bottom')[0].style.visibility = 'hidden';" +
                    " document.getElementsByClassName('nav-list top')[0].children[1].style.visibility = 'hidden';" +
                    " document.getElementsByClassName('nav-list top')[0].children[2].style.visibility = 'hidden';" +
                    " document.getElementsByClassName('slideout-menu')[0].children[0].style.visibility = 'hidden';" +
                    " }");
            // The definition above must be sent before this call, which runs hideOther; both go to
            // the same WebView in order.
            JSHookAop.loadUrl(webView, "javascript:hideOther();");
            webView.loadUrl("javascript:hideOther();");
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returns true, so the WebView does not load the URL, when an intercept handles it;
        // otherwise the default decision applies.
        return urlRequestInterceptHandler.handle(view, url) || super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // request.getUrl needs API 21; below that the request goes straight to the default
        // handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (urlRequestInterceptHandler.handle(view, request.getUrl().toString())) {
                return true;
            }
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    /**
     * 处理cookie
     *
     * @param view
     * @param url
     */
    public static void handleCookie(WebView view, String url) {
        // Uri.getHost returns null for URLs with no authority, such as "about:blank", which the
        // check below covers.
        String host = Uri.parse(url).getHost();
        // Cookies go only to the site's own host and its subdomains, whether or not the user is
        // logged in. A URL without a host never gets them.
        if (host != null && isAlphaLawyerHost(host)) {
            Context context = view.getContext();
            if (context != null) {
                syncCookie(context, url);
            }
        }
    }

    private static boolean isAlphaLawyerHost(String host) {
        // Lowercasing in Locale.ROOT keeps locale rules, such as the Turkish dotless i, out of the
        // comparison.
        String lowerHost = host.toLowerCase(java.util.Locale.ROOT);
        return lowerHost.equals(ALPHALAWYER_HOST) || lowerHost.endsWith("." + ALPHALAWYER_HOST);
    }

    /**
     * 同步一下cookie
     *
     * @param context 上下文
     * @param url     需要设置的URL网址
     */
    private static void syncCookie(Context context, String url) {
        try {
            // API 21 and above use CookieManager directly and flush; older devices go through
            // CookieSyncManager.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
                // On this path the token cookie is written only for logged-in users, while
                // officeId and appEnvironment are always written.
                if (!LoginInfoUtils.isNoLoginUer()) {
                    String token = "token=" + AlphaClient.getToken();
                    cookieManager.setCookie(url, token);
                }
                String officeId = "officeId=" + AlphaClient.getOfficeId();
                cookieManager.setCookie(url, officeId);
                // 自定义cookie appEnvironment：运行环境
                cookieManager.setCookie(url, "appEnvironment" + "=" + "release");

                // flush writes the cookies just set to persistent storage.
                cookieManager.flush();
            } else {
                // CookieSyncManager has to be created before getInstance is used; this path then
                // removes existing cookies before writing token, officeId and appEnvironment, and
                // syncs.
                CookieSyncManager.createInstance(context.getApplicationContext());
                android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                cookieManager.removeSessionCookie();//移除
                cookieManager.removeAllCookie();
                String token = "token=" + AlphaClient.getToken();
                cookieManager.setCookie(url, token);
                String officeId = "officeId=" + AlphaClient.getOfficeId();
                cookieManager.setCookie(url, officeId);
                cookieManager.setCookie(url, "appEnvironment" + "=" + "release");
                CookieSyncManager.getInstance().sync();
            }
        } catch (Exception e) {
            BugUtils.bugSync("同步Cookie失败", e);
        }
    }

    /**
     * 获取请求头
     *
     * @return
     */
    public static Map<String, String> getRequestHeaders() {
        Map<String, String> map = new HashMap<>();
        map.put("Authorization", String.format("Token %s", AlphaClient.getSFileToken()));
        String officeId = "officeId=" + AlphaClient.getOfficeId();
        map.put("Cookie", officeId);
        map.put("token", AlphaClient.getToken());
        map.put("osVer", String.valueOf(Build.VERSION.SDK_INT));
        map.put("osType", "1");
        map.put("appVer", "4.1.7");
        map.put("appVersion", "4.1.7");
        map.put("deviceType", "android");
        map.put("appEnvironment", "release");
        map.put("buildVer", String.valueOf(105));
        map.put("appEnvironment", "release");
        map.put("buildVer", String.valueOf(105));
        return map;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Every SSL error cancels the load; no certificate problem is ever allowed to proceed.
        handler.cancel();
    }
}
