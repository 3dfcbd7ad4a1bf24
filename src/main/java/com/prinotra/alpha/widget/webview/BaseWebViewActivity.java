/*
 * Hosts a web page in a single fragment. The static launch overloads pack the URL, style, title
 * flag and an optional dialog entity into intent extras, and onCreate unpacks them to build a
 * BaseWebViewFragment inside R.id.frameLayout. The style extra picks the window theme in setTheme,
 * and it turns off the open and close animations for the no-animation and transparent styles. The
 * back key steps through web history before closing, and XcxEvent broadcasts from EventBus are
 * forwarded to the fragment.
 */
package com.prinotra.alpha.widget.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.prinotra.alpha.R;
import com.prinotra.alpha.interfaces.IWebViewPage;
import com.prinotra.alpha.module.main.model.MarketDialogEntity;
import com.prinotra.alpha.provider.event.XcxEvent;
import com.prinotra.alpha.provider.statistic.annotation.SensorsPageTrack;
import com.prinotra.architecture.util.ActivityUtils;
import com.prinotra.ui.binding.activity.AlphaBaseActivity;
import com.xxf.arch.annotation.BindVM;
import com.xxf.arch.annotation.BindView;
import com.xxf.arch.viewmodel.XXFViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description  webview容器
 */
@SensorsPageTrack(R.string.sence_page_title_webview)
@BindVM(XXFViewModel.class)
@BindView(R.layout.actvity_base_webview)
public class BaseWebViewActivity extends AlphaBaseActivity {


    /**
     * Intent extra keys that launch writes and that setTheme and onCreate read back.
     */
    private static final String KEY_WEBVIEW_STYLE = "webview_style";
    private static final String KEY_WEBVIEW_URL = "webview_url";
    private static final String KEY_WEBVIEW_SHOW_TITLE = "webview_title_show";
    private static final String KEY_WEBVIEW_INFO_BEAN = "webview_info_bean";

    public static final String WEBVIEW_STYLE_NO_ANIMATION = "noAnimation";
    public static final String WEBVIEW_STYLE_TRANSPARENT = "transparent";

    /**
     * The fragment made in onCreate, kept so the WebView can be reached for back navigation and
     * events can be forwarded; it stays null until onCreate assigns it.
     */
    IWebViewPage iWebViewPage;

    /**
     * ARouter injection sets this from a "url" extra, and onCreate falls back to the webview_url
     * extra while it is still null.
     */
    @Autowired
    String url;
    boolean showTitle;
    String webview_style;

    public static void launch(@NonNull Context context, @Nullable String url) {
        launch(context, url, null, false, null);
    }

    public static void launch(@NonNull Context context, @Nullable String url, boolean showTitle) {
        launch(context, url, null, showTitle, null);
    }

    public static void launch(@NonNull Context context, @Nullable String url, boolean showTitle, MarketDialogEntity dialogEntity) {
        launch(context, url, null, showTitle, dialogEntity);
    }

    /**
     * @param webview_style WEBVIEW_STYLE_NO_ANIMATION WEBVIEW_STYLE_TRANSPARENT 透明
     */
    public static void launch(@NonNull Context context, @Nullable String url, String webview_style) {
        launch(context, url, webview_style, false, null);
    }

    /**
     * Every other overload ends here; a null style or dialog entity is stored as a null extra and
     * read back as null.
     */
    public static void launch(@NonNull Context context, @Nullable String url, String webview_style, boolean showTitle, MarketDialogEntity dialogEntity) {
        Intent intent = new Intent(context, BaseWebViewActivity.class);
        intent.putExtra(KEY_WEBVIEW_URL, url);
        intent.putExtra(KEY_WEBVIEW_STYLE, webview_style);
        intent.putExtra(KEY_WEBVIEW_SHOW_TITLE, showTitle);
        intent.putExtra(KEY_WEBVIEW_INFO_BEAN, dialogEntity);
        context.startActivity(intent);
        // Zero enter and exit animations remove the transition for the two animation-free styles,
        // but only when the caller is an Activity.
        if (context instanceof Activity && (TextUtils.equals(WEBVIEW_STYLE_NO_ANIMATION, webview_style) || TextUtils.equals(WEBVIEW_STYLE_TRANSPARENT, webview_style))) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before the null check below, so that an ARouter-supplied "url"
        // extra takes priority over webview_url.
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        if (url == null) {
            url = getIntent().getStringExtra(KEY_WEBVIEW_URL);
        }
        showTitle = getIntent().getBooleanExtra(KEY_WEBVIEW_SHOW_TITLE, false);
        MarketDialogEntity entity = (MarketDialogEntity) getIntent().getSerializableExtra(KEY_WEBVIEW_INFO_BEAN);
        // onCreate never reads webview_style itself; setTheme fills it, so this relies on setTheme
        // having run before onCreate.
        BaseWebViewFragment fragment = BaseWebViewFragment.newInstance(url, webview_style, showTitle, entity);
        iWebViewPage = fragment;
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.frameLayout);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setTheme(int resid) {
        // Ignores the requested resid and picks the theme from the style extra: noAnimation,
        // transparent, or AppTheme for null or any other value.
        webview_style = getIntent().getStringExtra(KEY_WEBVIEW_STYLE);
        if (TextUtils.equals(WEBVIEW_STYLE_NO_ANIMATION, webview_style)) {
            super.setTheme(R.style.notAnimation);
        } else if (TextUtils.equals(WEBVIEW_STYLE_TRANSPARENT, webview_style)) {
            super.setTheme(R.style.translucent);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // A fully transparent status bar lets the translucent page show through;
                // setStatusBarColor exists only from Lollipop onward.
                getWindow().setStatusBarColor(0);
            }
        } else {
            super.setTheme(R.style.AppTheme);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (iWebViewPage != null) {
                // Back first steps through the WebView's own history and consumes the key; with no
                // page, no WebView or no history left, default handling runs.
                if (iWebViewPage.getPageWebView() != null
                        && iWebViewPage.getPageWebView().canGoBack()) {
                    iWebViewPage.getPageWebView().goBack();// 返回前一个页面
                    return true;
                }
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        super.finish();
        // Matches launch, so the two animation-free styles also close without a transition; the
        // override goes straight after super.finish().
        if (TextUtils.equals(WEBVIEW_STYLE_TRANSPARENT, webview_style) ||
                TextUtils.equals(WEBVIEW_STYLE_NO_ANIMATION, webview_style)) {
            overridePendingTransition(0, 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onXcxEvent(XcxEvent eventEntity) {
        // The cast holds because onCreate only assigns a BaseWebViewFragment, and events delivered
        // before that assignment are dropped here.
        if (this.iWebViewPage != null) {
            ((BaseWebViewFragment) iWebViewPage).updateUI(eventEntity);
        }
    }

}
