package com.prinotra.alpha.module.jssdk;

import static com.prinotra.alpha.TestApp.idle;
import static com.prinotra.alpha.TestApp.newProcess;
import static com.prinotra.alpha.TestApp.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.interfaces.IWebViewPage;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.widget.webview.BaseWebViewActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.endpoints.LoginEndpoints;

/**
 * A web page (BaseWebViewActivity) and the calls its JS makes to the app: each goes in through the page's
 * WebChromeClient (window.prompt, as the page's bridge script sends it) and reaches its Java handler, which answers
 * the page (javascript:_JSNativeBridge._handleMessageFromNative) or opens the screen asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeJobTest {
    private static final String PAGE = "https://docs-portal.example/help/";
    private WebView web;
    private WebChromeClient chrome;
    private int callbacks;

    @Before
    public void freshInstall() throws Exception {
        LoginInfoUtils.saveLoginUserInfo(null);
        newProcess();
    }

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void eachBridgeCallReachesItsHandlerAndAnswers() throws Exception {
        openPage();

        JSONObject answer = call("getUserId", "{}");
        assertTrue(answer.getBoolean("success"));
        assertEquals(LoginEndpoints.SEED_USER_ID, answer.getString("data"));

        answer = call("getToken", "{}");
        assertEquals(LoginInfoUtils.getUserToken(), answer.getString("data"));

        answer = call("copyText", "{\"content\":\"<b>案号</b> (2026)京01民初1号\"}");
        assertTrue(answer.getBoolean("success"));
    }

    private void openPage() throws Exception {
        SignIn.withPassword();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup().get();
        BaseWebViewActivity.launch(home, PAGE, true);
        BaseWebViewActivity page = Robolectric.buildActivity(BaseWebViewActivity.class, nextStarted()).setup().get();
        idle();
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof IWebViewPage) web = ((IWebViewPage) f).getPageWebView();
        }
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
        chrome = shadowOf(web).getWebChromeClient();
    }

    /** Sends one request as the page's script does and returns the answer the page receives. */
    private JSONObject call(String method, String params) throws Exception {
        String callbackId = "cb" + (++callbacks);
        String request = "{\"method\":\"" + method + "\",\"params\":" + params + ",\"callbackId\":\"" + callbackId + "\"}";
        chrome.onJsPrompt(web, PAGE, "prinotra://alpha?" + request, "", new JsPromptResult(r -> { }));
        String prefix = "javascript:_JSNativeBridge._handleMessageFromNative(";
        SignIn.await(() -> {
            String url = shadowOf(web).getLastLoadedUrl();
            return url.startsWith(prefix) && url.contains("\"" + callbackId + "\"");
        });
        String url = shadowOf(web).getLastLoadedUrl();
        return new JSONObject(url.substring(prefix.length(), url.length() - 1).replace("%25", "%"));
    }
}
