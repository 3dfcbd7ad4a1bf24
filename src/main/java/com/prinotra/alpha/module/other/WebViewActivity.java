/*
 * Hosts a web page fragment under a title bar, with back, forward, refresh and share buttons along
 * the bottom. onCreate reads the URL from the launch intent, creates a BaseWebViewFragment, keeps
 * it as an IWebViewPage and adds it into the frame container. Button clicks and the fragment's
 * page-start, page-finish, forward and back callbacks all call updateBottomActions, which enables
 * the back and forward buttons from the WebView's history. The hardware back key walks back
 * through page history before falling through to the superclass.
 */
package com.prinotra.alpha.module.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.interfaces.IWebViewPage;
import com.prinotra.alpha.interfaces.OnWebViewFragmentListener;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.widget.webview.BaseWebViewFragment;
import com.prinotra.architecture.util.ActivityUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Description  网页浏览：标题栏 + 网页 + 底部前进后退刷新分享
 */
public class WebViewActivity extends BaseActivity implements ISenceTitleStatistic, OnWebViewFragmentListener {
    /**
     * Intent extra written by launch and read in onCreate.
     */
    private static final String KEY_URL = "key_url";

    @BindView(R.id.bottom_back_iv)
    ImageButton bottomBackIv;
    @BindView(R.id.bottom_forward_iv)
    ImageButton bottomForwardIv;
    @BindView(R.id.bottom_refresh_iv)
    ImageButton bottomRefreshIv;
    @BindView(R.id.bottom_share_iv)
    ImageButton bottomShareIv;
    @BindView(R.id.bottom_action_view)
    LinearLayout bottomActionView;
    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(com.prinotra.ui.R.id.titleAction)
    ImageView titleAction;
    @BindView(R.id.titleView)
    AppBarLayout titleView;

    /**
     * Launch URL; share uses it when the WebView reports no current URL.
     */
    private String url;
    /**
     * The fragment seen through its page interface; assigned in onCreate.
     */
    private IWebViewPage webViewPage;

    public static void launch(Context context, String url) {
        if (context == null) return;
        Intent intent = new Intent(context, WebViewActivity.class);
        // The URL is stored as given, null included, and passed unchanged to the fragment.
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        initView();
        url = getIntent().getStringExtra(KEY_URL);
        titleAction.setVisibility(View.GONE);
        BaseWebViewFragment fragment = BaseWebViewFragment.newInstance(url);
        // Assigned before the fragment is added, so the callbacks and clicks that read it find a
        // value.
        webViewPage = fragment;
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.frameLayout);
    }

    /**
     * A null WebView disables both history buttons; refresh and share are never disabled here.
     */
    private void updateBottomActions() {
        WebView webView = webViewPage.getPageWebView();
        bottomBackIv.setEnabled(webView != null && webView.canGoBack());
        bottomForwardIv.setEnabled(webView != null && webView.canGoForward());
    }

    @OnClick({R.id.bottom_back_iv, R.id.bottom_forward_iv, R.id.bottom_refresh_iv, R.id.bottom_share_iv})
    public void onClick(View v) {
        super.onClick(v);
        WebView webView = webViewPage.getPageWebView();
        int id = v.getId();
        // Every action needs the WebView; when it is null only the click tracking below runs.
        if (webView != null) {
            // Back and forward also check history, so a tap with nothing to go to does nothing.
            if (id == R.id.bottom_back_iv && webView.canGoBack()) {
                webView.goBack();
            } else if (id == R.id.bottom_forward_iv && webView.canGoForward()) {
                webView.goForward();
            } else if (id == R.id.bottom_refresh_iv) {
                webView.reload();
            } else if (id == R.id.bottom_share_iv) {
                // Shares the page currently shown, falling back to the launch URL.
                String shareUrl = webView.getUrl() != null ? webView.getUrl() : url;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, shareUrl);
                // Sends the URL as plain text through the system chooser titled with the share
                // string.
                startActivity(Intent.createChooser(intent, getString(R.string.webview_share)));
            }
            // Button state is recomputed after any action; the page callbacks recompute it again
            // as loading progresses.
            updateBottomActions();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // webViewPage is checked for null here, unlike in onClick.
        WebView webView = webViewPage != null ? webViewPage.getPageWebView() : null;
        // The back key is consumed only when the page has history; otherwise the superclass
        // handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWebViewStarted(IWebViewPage target, int page, Bundle extra) {
        updateBottomActions();
    }

    @Override
    public void onWebViewFinished(IWebViewPage target, int page, Bundle extra) {
        // The page title replaces the activity title only when the loaded page reports one.
        WebView webView = target.getPageWebView();
        if (webView != null && webView.getTitle() != null) {
            setTitle(webView.getTitle());
        }
        updateBottomActions();
    }

    @Override
    public void onWebViewGoForward(IWebViewPage target, int page, Bundle extra) {
        updateBottomActions();
    }

    @Override
    public void onWebViewGoBack(IWebViewPage target, int page, Bundle extra) {
        updateBottomActions();
    }

    @Override
    public String getSensorTitle() {
        // Scene title reported to statistics, distinct from the on-screen page title.
        return getString(R.string.sence_jssdk_webview);
    }
}
