/*
 * Hosts a web page inside a fragment and connects it to a native JavaScript bridge. The
 * newInstance methods pack the URL, a style, a title-bar flag and an optional MarketDialogEntity
 * into the arguments. onCreate builds the bridge builder, the permission listener and the
 * JSBridgeManager, then calls initView, which reads those arguments, installs the web and chrome
 * clients, sets up the title bar and loads the URL. Fullscreen video is moved into a holder on the
 * activity's decor view while the screen orientation is flipped. File-chooser results return
 * through onActivityResult under REQUEST_FILE_PICKER, and the lifecycle callbacks pause, resume
 * and tear down the binding's WebView.
 */
package com.prinotra.alpha.widget.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.prinotra.alpha.R;
import com.prinotra.alpha.alphajssdk.AlphaJavaJsBridge;
import com.prinotra.alpha.alphajssdk.interfaces.AlphaJSSDKListener;
import com.prinotra.alpha.alphajssdk.interfaces.SimpleResponseCallback;
import com.prinotra.alpha.alphajssdk.interfaces.WebviewLoadUrlListener;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.databinding.AlphaBaseWebViewBinding;
import com.prinotra.alpha.interfaces.IWebViewPage;
import com.prinotra.alpha.interfaces.OnWebViewFragmentListener;
import com.prinotra.alpha.module.bigdata.common.PermissionListener;
import com.prinotra.alpha.module.jssdk.util.JSBridgeManager;
import com.prinotra.alpha.module.main.model.MarketDialogEntity;
import com.prinotra.alpha.module.other.AlphaHeaderWebViewClient;
import com.prinotra.alpha.module.other.source.OtherRepositoryImp;
import com.prinotra.alpha.provider.event.XcxEvent;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.view.webview.common.listener.WebViewOnLongClickListener;
import com.prinotra.alpha.view.webview.view.activity.CommonWebViewActivity;
import com.prinotra.alpha.widget.webview.other.AlphaWebChromeClient;
import com.prinotra.alpha.widget.webview.other.interfaces.WebViewListener;
import com.prinotra.ui.binding.fragment.AlphaBaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.xxf.arch.annotation.BindView;
import com.xxf.arch.permission.CameraPermissionTransformer;
import com.xxf.arch.permission.FilePermissionTransformer;
import com.xxf.arch.permission.XXFPermissions;
import com.xxf.arch.utils.ToastUtils;
import com.xxf.arch.viewmodel.XXFViewModel;

import io.reactivex.functions.Consumer;

/**
 * The bound layout supplies commonWebView, progressbar, titleAppBarLayout, llExperienceNow and
 * testLogFab, all used in initView; getPageWebView exposes the WebView for IWebViewPage.
 */
@BindView(R.layout.alpha_base_web_view)
public class BaseWebViewFragment extends AlphaBaseFragment<AlphaBaseWebViewBinding, XXFViewModel> implements IWebViewPage {
    private static final String KEY_URL = "key_url";
    private static final String KEY_TITLE = "key_title";
    private static final String KEY_WEBVIEW_URL = "webview_url";//需要加载的url
    private static final String KEY_WEBVIEW_STYLE = "webview_style";//加载webview的风格（是否透明）
    private static final String KEY_WEBVIEW_INFO_BEAN = "webview_info_bean";//打开webview_entity
    private static final String WEBVIEW_STYLE_TRANSPARENT = "transparent";//以透明风格打开webview
    private static final String KEY_WEBVIEW_SHOW_TITLE = "webview_title_show";//是否显示标题栏
    private static final String KEY_HIDDEN_REFRESH_TAB = "hidden_refresh_tab";
    /**
     * Set in initView from the KEY_WEBVIEW_URL argument, with an empty string when the argument is
     * absent.
     */
    String url;
    /**
     * Looked up from the app bar in initView and written by onReceivedTitle, either with the
     * entity's main title or with the page title.
     */
    TextView titleContent;
    AlphaBaseWebViewBinding binding;
    /**
     * Created in onCreate and shared by the bridge manager and the long-click listener, so both
     * use the same permission flow.
     */
    PermissionListener permissionListener;
    /**
     * Filled in onAttach and may stay null, so each use checks it first.
     */
    OnWebViewFragmentListener onWebViewFragmentListener;
    /**
     * Holds the WebView's file callback from onShowFileChoose until onActivityResult hands it to
     * parseFileChooser.
     */
    private ValueCallback<Uri[]> mFilePathCallbacks;
    private JSBridgeManager bridgeManager;
    private AlphaJavaJsBridge jsBridge;

    /**
     * @param url 需要加载的url
     */
    public static BaseWebViewFragment newInstance(String url) {
        // An empty style does not equal WEBVIEW_STYLE_TRANSPARENT, so the page gets the normal
        // background and a visible progress bar.
        return newInstance(url, "");
    }

    public static BaseWebViewFragment newInstance(String url, String webviewStyle) {
        // The title bar stays hidden and no entity is passed, so the share action is not shown.
        return newInstance(url, webviewStyle, false, null);
    }

    /**
     * @param url          加载的url
     * @param webviewStyle 是否为透明风格 WEBVIEW_STYLE_TRANSPARENT = transparent
     * @param showTitle    是否显示titlebar
     */
    public static BaseWebViewFragment newInstance(String url, String webviewStyle, boolean showTitle, MarketDialogEntity infoBeanEntity) {
        // Values go into the arguments bundle so that initView can read them later; the entity is
        // only stored when non-null, which makes getSerializable return null and keeps the share
        // action hidden.
        BaseWebViewFragment fragment = new BaseWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_WEBVIEW_URL, url);
        bundle.putString(KEY_WEBVIEW_STYLE, webviewStyle);
        if (infoBeanEntity != null) {
            bundle.putSerializable(KEY_WEBVIEW_INFO_BEAN, infoBeanEntity);
        }
        bundle.putBoolean(KEY_WEBVIEW_SHOW_TITLE, showTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    protected String getSensorTitle() {
        return getString(R.string.sence_jssdk_webview);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment takes precedence over the host activity; if neither implements the
        // interface, the listener stays null and page-finished events are dropped.
        if (getParentFragment() instanceof OnWebViewFragmentListener) {
            onWebViewFragmentListener = (OnWebViewFragmentListener) getParentFragment();
        } else if (context instanceof OnWebViewFragmentListener) {
            onWebViewFragmentListener = (OnWebViewFragmentListener) context;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Permission helper bound to this fragment; both permission methods below share it.
        XXFPermissions xxfPermissions = new XXFPermissions(this);
        // Read once at creation, so getToken always returns this snapshot, with null or empty
        // turned into an empty string.
        final String token = LoginInfoUtils.getUserToken();
        AlphaJavaJsBridge.Builder builder = new AlphaJavaJsBridge.Builder(new AlphaJSSDKListener() {
            @Override
            public void openUrl(String url, String title) {
                CommonWebViewActivity.launch(getContext(), url, title);
            }

            @Override
            public void close() {
                // Finishes the host only when the context is an Activity; otherwise close does
                // nothing.
                if (getContext() != null
                        && getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }

            @Override
            public String getToken() {
                return StringUtils.isEmpty(token) ? "" : token;
            }
        });
        // Each method returns true when the permission is already granted and does not run the
        // runnable itself in that case. When the permission is missing it returns false, starts an
        // asynchronous request, runs the runnable only after the user grants it, and shows a toast
        // on denial.
        permissionListener = new PermissionListener() {
            @Override
            public boolean requestFilePermission(final Runnable runnable) {
                boolean isGranted = xxfPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (!isGranted) {
                    xxfPermissions
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .compose(new FilePermissionTransformer(getContext()))
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean != null & aBoolean) {
                                        runnable.run();
                                    } else {
                                        ToastUtils.showToast(BaseApplication.getApplication(), "未获取访问权限");
                                    }
                                }
                            });
                }
                return isGranted;
            }

            @Override
            public boolean requestCamerasPermission(final Runnable runnable) {
                boolean isGranted = xxfPermissions.isGranted(Manifest.permission.CAMERA);
                if (!isGranted) {
                    xxfPermissions
                            .request(Manifest.permission.CAMERA)
                            .compose(new CameraPermissionTransformer(getContext()))
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean != null & aBoolean) {
                                        runnable.run();
                                    } else {
                                        ToastUtils.showToast(BaseApplication.getApplication(), "未获取访问权限");
                                    }
                                }
                            });
                }
                return isGranted;
            }
        };
        // The manager receives the builder before the load listener and protocol are set on it and
        // before create() is called.
        bridgeManager = new JSBridgeManager(this, builder, permissionListener);
        jsBridge = builder.
                setLoadListener(new WebviewLoadUrlListener() {
                    @Override
                    public void loadUrl(String url) {
                        // Loads only while the binding and its WebView exist; the hook call comes
                        // before loadUrl, the same pairing used for every load in this class.
                        if (binding != null && binding.commonWebView != null) {
                            AlphaSensorsWebView commonWebView = binding.commonWebView;
                            JSHookAop.loadUrl(commonWebView, url);
                            commonWebView.loadUrl(url);
                        }
                    }
                })
                .setJSMethodName4Java("_JSNativeBridge._handleMessageFromNative")
                .setProtocol("prinotra", "alpha")
                .create();
        // Runs after jsBridge is assigned, because the chrome client built in initView takes
        // jsBridge; it also requires getBinding() to return the binding already at this point in
        // onCreate.
        initView();
    }


    /**
     * 视频播放相关
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * A non-null customView means fullscreen video is currently showing; the three fields are set
     * together in showCustomView and cleared in hideCustomView.
     */
    private View customView;
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * 视频播放全屏
     **/
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // The decor view is cast to FrameLayout, so the holder added to it covers the whole
        // window, above the activity's content.
        FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(getContext());
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        // Passing false sets FLAG_FULLSCREEN and hides the status bar while video plays.
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    /**
     * 横竖屏切换的业务逻辑
     */
    private void changeScreenOrientation() {
        // Toggles the orientation, landscape to portrait and portrait to landscape; any other
        // value leaves it unchanged. Because it is called on both show and hide, entering
        // fullscreen flips the screen and leaving flips it back.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * 视频播放退出全屏
     */
    private void hideCustomView() {
        // Returns early when nothing is shown, so a repeated hide callback does nothing.
        if (customView == null) {
            return;
        }
        // Hide the custom view.
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
        // The holder is detached and the fields are cleared before the callback is told the view
        // is hidden, so a later show starts from a clean state.
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        // Show the content view.
        binding.commonWebView.setVisibility(View.VISIBLE);
    }

    /**
     * Black backdrop for fullscreen video; onTouchEvent returns true so touches are consumed and
     * do not reach the views beneath it in the decor.
     */
    static class FullscreenHolder extends FrameLayout {
        public FullscreenHolder(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }
        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    /**
     * 全屏播放配置
     *
     * @param fullscreen
     */
    private void setStatusBarVisibility(boolean fullscreen) {
        // The argument means "show the status bar": true gives 0, which clears FLAG_FULLSCREEN,
        // and false gives FLAG_FULLSCREEN, which sets it; the mask limits the change to that one
        // flag.
        int visibility = fullscreen ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getActivity().getWindow().setFlags(visibility, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    public void initView() {
        binding = getBinding();
        // Arguments come from newInstance, which always sets them.
        final Bundle bundle = getArguments();
        String url = this.url = bundle.getString(KEY_WEBVIEW_URL, "");
        final AlphaSensorsWebView commonWebView = binding.commonWebView;
        // Cookies are applied for the starting URL before the first load; shouldOverrideUrlLoading
        // does the same for each later navigation.
        AlphaHeaderWebViewClient.handleCookie(commonWebView, url);
        final MarketDialogEntity workBenchBannerBean = (MarketDialogEntity) bundle.getSerializable(KEY_WEBVIEW_INFO_BEAN);
        if (TextUtils.equals(WEBVIEW_STYLE_TRANSPARENT, bundle.getString(KEY_WEBVIEW_STYLE))) {
            // A color of 0 makes the WebView background fully transparent; the same style check
            // also suppresses the progress bar in onProgressChanged.
            commonWebView.setBackgroundColor(0);
        }
        commonWebView.setWebViewClient(new AlphaHeaderWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (onWebViewFragmentListener != null) {
                    // Fires on every finished page, not only the first, and always passes code 0
                    // and an empty bundle.
                    onWebViewFragmentListener.onWebViewFinished(BaseWebViewFragment.this, 0, new Bundle());
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // The bridge is shown the URL but its return value is ignored; the response always
                // comes from the superclass.
                if (commonWebView.getJsBridge() != null) {
                    commonWebView.getJsBridge().shouldInterceptRequest(url);
                }
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Cookies for the new URL are set before the bridge decides; the bridge's answer
                // is returned directly, so the superclass is consulted only when there is no
                // bridge.
                if (commonWebView.getJsBridge() != null) {
                    AlphaHeaderWebViewClient.handleCookie(view, url);
                    return commonWebView.getJsBridge().shouldOverrideUrlLoading(getContext(), url);
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // On API 21 and above, true is returned only when the bridge handles the URL;
                // otherwise the superclass decides, unlike the string variant, which returns the
                // bridge's false as is.
                if (commonWebView.getJsBridge() != null
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    AlphaHeaderWebViewClient.handleCookie(view, request.getUrl().toString());
                    if (commonWebView.getJsBridge().shouldOverrideUrlLoading(getContext(), request.getUrl().toString()))
                        return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }
        });
        commonWebView.setWebChromeClient(new AlphaWebChromeClient(jsBridge, new AlphaWebChromeClient.OnShowFileChooser() {
            @Override
            public boolean onShowFileChoose(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // The callback is stored before the chooser launches so onActivityResult can
                // complete it; if the launch throws, false is reported.
                mFilePathCallbacks = filePathCallback;
                try {
                    AlphaWebChromeClient.launchFileChooser(BaseWebViewFragment.this, REQUEST_FILE_PICKER);
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                return true;
            }
        }) {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // An entity's main title takes priority over the page title; without an entity, an
                // empty page title leaves the current text in place.
                if (workBenchBannerBean != null) {
                    titleContent.setText(workBenchBannerBean.getMainTitle());
                } else {
                    if (titleContent != null && !TextUtils.isEmpty(title)) {
                        titleContent.setText(title);
                    }
                }

            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                // For non-transparent pages the bar follows the progress; for example 60 shows it
                // at 60, and 100 hides it.
                if (!TextUtils.equals(WEBVIEW_STYLE_TRANSPARENT, bundle.getString(KEY_WEBVIEW_STYLE))) {
                    binding.progressbar.setProgress(newProgress);
                    binding.progressbar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            }

            /**
             * 视频加载进度
             * @return
             */
            @Override
            public View getVideoLoadingProgressView() {
                // An empty full-size frame serves as the video loading view.
                FrameLayout frameLayout = new FrameLayout(getContext());
                frameLayout.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            /**
             * 显示视频全屏回调
             * @param view
             * @param callback
             */
            @Override
            public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
                // The orientation is flipped before the video view is attached; onHideCustomView
                // flips it back before removal.
                changeScreenOrientation();
                showCustomView(view, callback);
            }

            /**
             * 隐藏视频全屏回调
             */
            @Override
            public void onHideCustomView() {
                changeScreenOrientation();
                hideCustomView();
            }
        });

        // Rendering is forced onto a software layer for this WebView.
        commonWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The long-click handler gets the same permission listener, so any file permission it
        // needs goes through the request and toast flow above.
        WebViewOnLongClickListener webViewOnLongClickListener = new WebViewOnLongClickListener(getContext(), commonWebView, permissionListener);
        commonWebView.setOnLongClickListener(webViewOnLongClickListener);
        // Flushes pending binding work before the title views are looked up.
        binding.executePendingBindings();
        boolean isShowTitle = bundle.getBoolean(KEY_WEBVIEW_SHOW_TITLE, false);
        // These ids come from the UI module's title layout; only titleBack is null-checked before
        // use.
        View titleBack = binding.titleAppBarLayout.findViewById(com.prinotra.ui.R.id.titleBack);
        TextView titleAction = binding.titleAppBarLayout.findViewById(com.prinotra.ui.R.id.titleAction);
        titleContent = binding.titleAppBarLayout.findViewById(com.prinotra.ui.R.id.titleContent);


        // With an entity the share action is shown and the experience layout hidden; without one
        // the share action is hidden.
        if (workBenchBannerBean != null) {

            webViewOnLongClickListener.setWorkBenchBannerBean(workBenchBannerBean);

            titleAction.setVisibility(View.VISIBLE);
            titleAction.setText("立即分享");
            binding.llExperienceNow.setVisibility(View.GONE);
            binding.llExperienceNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            titleAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlphaStatisticManager.getInstance().trackClickEvent(getActivity(), "移动创收_体验", "点击_立即体验");
                    AlphaStatisticManager.getInstance().trackClick2(getActivity(), "Banner页", "APP登录状态_工作台页面--落地页分享");

                    // setmShareTo(1) is called before every share request from this button.
                    bridgeManager.commonJavaMethod4JS.setmShareTo(1);
                    // The link is jumpLink followed by "&userType=", the user type, "&id=", the
                    // entity id and "&source=modal"; for example a jumpLink ending in "page?a=1"
                    // with user type 2 and id 7 becomes "page?a=1&userType=2&id=7&source=modal".
                    // Appending with "&" assumes jumpLink already carries a query string.
                    bridgeManager.commonJavaMethod4JS.checkAndShareToWX("url", workBenchBannerBean.getMainTitle(), workBenchBannerBean.getJumpLink() + "&userType=" + LoginInfoUtils.getUserType() + "&id=" + workBenchBannerBean.getId() + "&source=modal", workBenchBannerBean.getSubTitle(), new SimpleResponseCallback() {
                        @Override
                        public void callbackResponse(boolean isSafety, Object result) {

                        }
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            titleAction.setVisibility(View.GONE);
        }
        if (titleBack != null) {
            titleBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishes the host activity, then records the click.
                    getActivity().finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // Title-bar visibility depends only on the showTitle argument, separately from whether an
        // entity was given.
        binding.titleAppBarLayout.setVisibility(isShowTitle ? View.VISIBLE : View.GONE);
        commonWebView.getJsBridge().setListener(new WebViewListener() {
            @Override
            public void showTitle(boolean useTitle) {

            }

            @Override
            public void netWorkError() {

            }
        });
        // The first load happens after both clients and the long-click listener are installed, so
        // the starting page already passes through their overrides.
        JSHookAop.loadUrl(commonWebView, url);
        commonWebView.loadUrl(url);
        /***调试面板**/
        binding.testLogFab.setVisibility(OtherRepositoryImp.getInstance().getWebviewDebugPopSetting() ? View.VISIBLE : View.GONE);
        binding.testLogFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/alpha/devloper_log_page")
                        .navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("onResume()===webview");
        WebView webView = binding.commonWebView;
        if (webView == null) return;
        // resumeTimers acts on all WebViews in the process, not only this one; it undoes
        // pauseTimers from onPause.
        webView.onResume();
        webView.resumeTimers();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d("onPause()===webview");
        // Any exception during pausing is printed and swallowed so onPause always completes.
        try {
            WebView webView = binding.commonWebView;
            if (webView == null) return;
            webView.onPause();
            webView.pauseTimers();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The same code is used to launch the file chooser and to match its result in
     * onActivityResult.
     */
    private static final int REQUEST_FILE_PICKER = 1001;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.d("onActivityResult()===webview");
        // The bridge manager only sees successful results, whatever their request code.
        if (resultCode == Activity.RESULT_OK) {
            bridgeManager.onActivityResult(requestCode, resultCode, data);
        }
        // The chooser parser gets every result for this request code, including non-OK ones,
        // together with the stored callback.
        if (requestCode == REQUEST_FILE_PICKER) {
            AlphaWebChromeClient.parseFileChooser(getActivity(), mFilePathCallbacks, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("onDestroy()===webview");
        try {
            WebView webView = binding.commonWebView;
            if (webView == null) return;
            // A blank page is loaded and history cleared, then the view is detached from its
            // parent before destroy(), which is called last; any exception is printed and
            // swallowed.
            JSHookAop.loadDataWithBaseURL(webView, null, "", "text/html", "utf-8", null);
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public WebView getPageWebView() {
        // Returns null until initView has stored the binding.
        return binding != null ? binding.commonWebView : null;
    }

    public void updateUI(XcxEvent xcxEvent) {
        Log.e("aaaa", "测试a");
        // Skips the update when the fragment is not attached or has no context, because the bridge
        // manager works through this fragment.
        if (!isAdded() || getContext() == null) return;
        bridgeManager.uploadAttachement4JS.updateUI(xcxEvent);
    }
}
