/*
 * Sets up the app process as its Application subclass. The constructor installs global refresh
 * header and footer factories. attachBaseContext starts Sophix hot patching before onCreate, and
 * onCreate then runs the SDK setup, some of it only in the main process. onCreate also restores
 * the cached approval version and hands LoginSelectActivity a callback that repeats much of that
 * setup. The class also keeps a stack of search flows, each a list of activities: callers push a
 * flow, add or remove activities on the newest one, and can finish and pop it.
 */
package com.prinotra.alpha.base;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.prinotra.alpha.R;
import com.prinotra.alpha.constants.Const;
import com.prinotra.alpha.document.common.utils.SFileNameFilter;
import com.prinotra.alpha.http.transformer.KoinModuleKt;
import com.prinotra.alpha.module.task.common.ActivityLifecycleCallback;
import com.prinotra.alpha.provider.AlphaApplicationProvider;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.login.view.LoginSelectActivity;
import com.prinotra.alpha.provider.model.AlphaUserInfo;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.util.BugUtils;
import com.prinotra.alpha.provider.util.CacheUtils;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.provider.util.StatisticsUtils;
import com.prinotra.alpha.service.DaemonService;
import com.prinotra.alpha.utils.CollectionsUtils;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.FilterUrlLifecycelCallbacks;
import com.prinotra.alpha.utils.OpenInstallHelper;
import com.prinotra.alpha.utils.PopupManager;
import com.prinotra.alpha.utils.SFileTokenUtils;
import com.prinotra.alpha.widget.nim.NimAttachParser;
import com.prinotra.alpha.widget.nim.NotificationUtils;
import com.prinotra.architecture.util.LogUtils;
import com.prinotra.lib.daemon.DaemonEnv;
import com.pelrofen.base.ScannerKingManage;
import com.pelrofen.libcamera.LegacyCameraView;
import com.pelrofen.libcamera.OnRecogCardResultListener;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;
import com.umeng.commonsdk.UMConfigure;
import com.xxf.arch.utils.AppManager;
import com.zhaol.refreshlayout.AlphaLoadFooter;
import com.zhaol.refreshlayout.AlphaRefreshHeader;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.koin.android.java.KoinAndroidApplication;
import org.koin.android.logger.AndroidLogger;
import org.koin.core.context.DefaultContextExtKt;

import preview.AutoCropCustomPreviewActivity;

public class BaseApplication extends AlphaApplicationProvider {
    /**
     * Assigned in onCreate, so getApplication returns null for any caller that runs before
     * onCreate in this process.
     */
    private static BaseApplication baseApplication;
    //新版审批和老版本审批的区分
    public static final String KEY_APPROVE_VERSION = "key_approve_version";
    /**
     * APPROVE_NONE is the value the constructor sets and the fallback when the cache has no
     * KEY_APPROVE_VERSION entry; the other two are the values the field is meant to hold.
     */
    public static final int APPROVE_NONE = -1;
    public static final int APPROVE_OLD = 1;
    public static final int APPROVE_NEW = 2;
    public static boolean isBaiDu = true;

    @ApproveVersion
    public int approveVersion;

    /**
     * The annotation is kept only in source and declares no members, so nothing limits
     * approveVersion to the three constants above.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ApproveVersion {

    }

    /**
     * Wall-clock milliseconds taken in onCreate; it stays 0 until onCreate runs.
     */
    public static long processStartTime;

    /**
     * Runs before attachBaseContext and onCreate. The refresh creators are static defaults, so
     * they apply to SmartRefreshLayout instances created anywhere in the app afterwards.
     */
    public BaseApplication() {
        // 关闭统计Debug模式
        StatisticsUtils.setDebugMode(false);
        // Sets the JDK system property that selects the legacy merge sort for object sorts;
        // setting it in the constructor puts it in place before any other setup in this class.
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
        //设置统一的刷新头尾属性
        SmartRefreshLayout.setDefaultRefreshHeaderCreater((context, layout) -> {
            // Each default header gets a transparent primary color, a height of 70 and a
            // translating spinner; the footer below uses the same values.
            layout.setPrimaryColorsId(R.color.transparent);
            layout.setHeaderHeight(70f);
            return new AlphaRefreshHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreater((context, layout) -> {
            layout.setPrimaryColorsId(R.color.transparent);//全局设置主题颜色
            //设置 Footer 的高度
            layout.setFooterHeight(70f);
            return new AlphaLoadFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
        });
        // Placeholder until initApproveVersion replaces it from the cache near the end of
        // onCreate.
        approveVersion = APPROVE_NONE;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Sophix is configured here, before onCreate, because querySophixPatch in onCreate calls
        // queryAndLoadNewPatch on the same singleton and needs it initialized.
        initSophix();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // OpenInstall pre-init and Koin run only in the main process; everything else in onCreate
        // runs in every process that creates this Application.
        if (NIMUtil.isMainProcess(this)) {
            OpenInstallHelper.preInit(this);
        }
        baseApplication = this;
        processStartTime = System.currentTimeMillis();
        if (NIMUtil.isMainProcess(this)) {
            //Koin
            DefaultContextExtKt.startKoin(
                    KoinAndroidApplication
                            .create(BaseApplication.this)
                            .logger(new AndroidLogger())
                            .modules(
                                    KoinModuleKt.getAppModule()
                            )
            );
        }
        // From here on, setup receives baseApplication, so the assignment above must stay ahead of
        // these calls.
        PopupManager.INSTANCE.initialize(baseApplication);
        NotificationUtils notificationUtils = new NotificationUtils();
        notificationUtils.createNotificationChannel(this);
        ApplicationInitHelper.initLoginInfoUtils(baseApplication);
        ApplicationInitHelper.initSpeechUtility(baseApplication);
        ApplicationInitHelper.initStrictMode(baseApplication);
        ApplicationInitHelper.initRealm(baseApplication);
        ApplicationInitHelper.initEmoji(baseApplication);
        ApplicationInitHelper.initNim(baseApplication);
        ApplicationInitHelper.initDownloader(baseApplication);
        ApplicationInitHelper.initBugTags(baseApplication);
        ApplicationInitHelper.initGalleryFinal(baseApplication);
        ApplicationInitHelper.initSensorsData(baseApplication);
        // Copies the stored token, refresh token, office id and SFile token into AlphaClient only
        // when a user is logged in; otherwise AlphaClient is left untouched.
        initApiInfo();
        initWebViewGlobal();
        querySophixPatch();
        initScannerKing();
        // The two lifecycle callbacks are registered separately, and Android dispatches activity
        // events to them in registration order.
        registerActivityLifecycleCallbacks(ActivityLifecycleCallback.getInstance());
        ApplicationInitHelper.initUmeng(baseApplication);
        registerActivityLifecycleCallbacks(FilterUrlLifecycelCallbacks.getInstance());
        //获取当前审批流版本
        initApproveVersion();

        // 登录页回调时补充初始化各 SDK
        LoginSelectActivity.setTest(() -> {
            ApplicationInitHelper.initBDConvert(baseApplication, AppManager.getAppManager().currentActivity());
            //集成拉新
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                OpenInstallHelper.init(baseApplication);
            }, 2000);
            ApplicationInitHelper.initSpeechUtility(baseApplication);
            ApplicationInitHelper.initStrictMode(baseApplication);
            ApplicationInitHelper.initRealm(baseApplication);
            ApplicationInitHelper.initEmoji(baseApplication);
            ApplicationInitHelper.initGalleryFinal(baseApplication);
            LogUtils.d("网易云信版本号", NIMClient.getSDKVersion());
            // NIMClient.initSDK must run before the notification toggle, config update and
            // attachment parser registration that follow.
            NIMClient.initSDK();

            ApplicationInitHelper.registerIMMessageFilter();
            NIMClient.toggleNotification(true);
            NIMClient.updateStatusBarNotificationConfig(NimSDKOptionConfig.loadStatusBarNotificationConfig());
            /**
             * 注册自定义消息附件解析器
             */
            NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new NimAttachParser());
            ApplicationInitHelper.initBugTags(baseApplication);
            ApplicationInitHelper.initSensorsData(baseApplication);
            UMConfigure.init(baseApplication, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        });
        // Runs last, so every toast shown after onCreate uses the default maker's style.
        initToast();
    }

    /**
     * 初始化toast样式
     */
    private void initToast() {
        // Styles the shared default maker: toast background drawable, white 14-size text, centered
        // with zero x and y offset.
        ToastUtils.getDefaultMaker().setBgResource(R.drawable.common_toast_bg)
                .setTextColor(getResources().getColor(R.color.white))
                .setTextSize(14)
                .setGravity(Gravity.CENTER, 0, 0);
    }

    private void initScannerKing() {
        // The listener is static on AutoCropCustomPreviewActivity and only logs error codes.
        AutoCropCustomPreviewActivity.setListener(new OnRecogCardResultListener() {
            @Override
            public void resultErrorCallBack(int error) {
                LogUtils.d("错误码：" + error);
            }

            @Override
            public void resultSuccessCallback(byte[] yuv) {

            }

            @Override
            public void updateSelfUI(RelativeLayout layout, LegacyCameraView mLegacyCameraView, Activity mActivity) {

            }
        });
        // LengthFilter(80) caps scanner directory names at 80 characters after SFileNameFilter has
        // applied its own rules.
        ScannerKingManage.getInstance().setFileDirNameFilter(new SFileNameFilter(), new InputFilter.LengthFilter(80));
    }

    private void initApproveVersion() {
        // With no cached entry this yields APPROVE_NONE, the same value the constructor set.
        approveVersion = getCache().getIntData(KEY_APPROVE_VERSION, APPROVE_NONE);
    }


    private void initDaemon() {
        DaemonEnv.initialize(this, DaemonService.class, 360000);
        DaemonService.start(this);
    }

    /**
     * 初始化api 参数
     */
    private void initApiInfo() {
        if (LoginInfoUtils.isUserLogin()) {
            AlphaUserInfo userInfo = LoginInfoUtils.getLoginUserInfo();
            AlphaClient.setToken(userInfo.getToken());
            AlphaClient.setRefreshToken(userInfo.getRefreshToken());
            AlphaClient.setOfficeId(userInfo.getOfficeId());
            AlphaClient.setSFileToken(SFileTokenUtils.getSFileToken());
        }
    }

    /**
     * Android calls onTerminate only in emulated process environments, so this log is not a
     * dependable shutdown hook.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        LogUtils.d("==========>app:onTerminate");
    }

    /**
     * Stack of search flows whose last element is the current one. It is null until the first
     * addNewSearchProcess and again after clearSearchDocumentActivities.
     */
    private List<List<Activity>> searchDocumentsHis;

    public static BaseApplication getApplication() {
        return baseApplication;
    }


    /**
     * 初始化sophix
     */
    private void initSophix() {
        // The patch listener only logs the load result; it neither restarts the app nor retries.
        com.taobao.sophix.SophixManager.getInstance()
                .setContext(this)
                .setAppVersion("4.1.7")
                .setAesKey(null)
                .setSecretMetaData("YOUR_SOPHIX_APP_ID", "YOUR_SOPHIX_APP_SECRET", "YOUR_SOPHIX_RSA_SECRET")
                .setEnableDebug(false)
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    @Override
                    public void onLoad(final int mode, final int code, final String info, final int handlePatchVersion) {
                        // 补丁加载回调通知
                        if (code == 1) {
                            // 表明补丁加载成功
                            LogUtils.d("sophix 补丁成功");
                        } else if (code == 12) {
                            // 表明新补丁生效需要重启
                            LogUtils.d("sophix 补丁需要重启");
                        } else {
                            // 其它错误信息
                            LogUtils.d("sophix 补丁失败 code = " + code);
                        }
                    }
                }).initialize();
    }

    /**
     * 检查sophix 补丁
     */
    private void querySophixPatch() {
        // No query happens outside the main process or before the cached "new_accept_privacy" flag
        // is true, and in those cases the daily counter is not touched.
        if (!isMainProcess(this)) return;

        if (!CacheUtils.getCache(this).getBooleanData("new_accept_privacy", false)) {
            return;
        }

        // isSophixQueryTimeOver18 updates the cached counter as a side effect, so each
        // main-process start that gets this far counts as one query.
        if (isSophixQueryTimeOver18()) {
            AlphaStatisticManager.getInstance().track(Const.SOPHIX_QUERY_TIME_CONTENT);
            BugUtils.bugSync(Const.SOPHIX_QUERY_TIME_CONTENT, String.valueOf(Const.SOPHIX_QUERY_TIME));
        } else {
            com.taobao.sophix.SophixManager.getInstance()
                    .queryAndLoadNewPatch();
        }
    }

    /**
     * The cache holds "firstTimestamp:count". With limit L = Const.SOPHIX_QUERY_TIME and L = 3:
     * "t:1" to "t:3" each return false and write count+1, and "t:4" returns true. That allows L+1
     * queries on the day t falls in, and the over-limit case writes nothing.
     */
    private boolean isSophixQueryTimeOver18() {
        String sophixData = getCache().getStringData(Const.SOPHIX_QUERY_TIME_CONTENT, "");
        if (TextUtils.isEmpty(sophixData)) {
            getCache().putData(Const.SOPHIX_QUERY_TIME_CONTENT, System.currentTimeMillis() + ":1");
            return false;
        }

        // 缓存格式: 首次检测时间戳:当天检测次数
        String[] dataContent = sophixData.split(":");
        // The timestamp is kept from the first check of the day, so DateUtils.isToday is asked
        // about that first check, not the latest.
        String thatDay = dataContent[0];
        int times = Integer.valueOf(dataContent[1]);
        if (DateUtils.isToday(Long.valueOf(thatDay))) {
            if (times > Const.SOPHIX_QUERY_TIME) {
                return true;
            } else {
                getCache().putData(Const.SOPHIX_QUERY_TIME_CONTENT, dataContent[0] + ":" + (times + 1));
                return false;
            }
        } else {
            // A stored day that is not today resets the counter to now with count 1, the same as
            // an empty cache.
            getCache().putData(Const.SOPHIX_QUERY_TIME_CONTENT, System.currentTimeMillis() + ":1");
            return false;
        }
    }


    /**
     * 添加一个资料post的新的查询流程
     */
    public void addNewSearchProcess() {
        // Pushes an empty flow and creates the outer list lazily on first use.
        List<Activity> newDocumentSearchProcess = new ArrayList<>();
        if (searchDocumentsHis == null) {
            searchDocumentsHis = new ArrayList<>();
        }
        searchDocumentsHis.add(newDocumentSearchProcess);
    }

    public void addNewSearchActivity(Activity activity) {
        // With no flow on the stack the activity is silently dropped; it never goes into an older
        // flow.
        if (!CollectionsUtils.isEmpty(searchDocumentsHis)) {
            searchDocumentsHis.get(searchDocumentsHis.size() - 1).add(activity);
        }
    }

    public void removeSearchActivity(Activity activity) {
        if (CollectionsUtils.isEmpty(searchDocumentsHis)) {
            return;
        }
        // Only the newest flow is searched, so an activity recorded in an older flow stays there.
        List<Activity> activityList = searchDocumentsHis.get(searchDocumentsHis.size() - 1);
        if (!CollectionsUtils.isEmpty(activityList)) {
            if (activityList.contains(activity)) {
                activityList.remove(activity);
            }
        }
        // An empty newest flow is popped even when it never held this activity. remove(Object)
        // matches lists by equality, so with several empty flows the first empty one is dropped,
        // which still leaves one fewer empty entry.
        if (CollectionsUtils.isEmpty(activityList)) {
            searchDocumentsHis.remove(activityList);
        }
    }

    /**
     * search 资料post的相关页面finish掉
     */
    public void removeLastSearchProcess() {
        if (!CollectionsUtils.isEmpty(searchDocumentsHis)) {
            List<Activity> lastSearchProcess = searchDocumentsHis.get(searchDocumentsHis.size() - 1);
            // An empty newest flow is neither finished nor popped here, so it stays on the stack.
            if (!CollectionsUtils.isEmpty(lastSearchProcess)) {
                for (Activity activity : lastSearchProcess) {
                    if (activity == null) {
                        continue;
                    }
                    // Skips activities already finishing or destroyed so finish is not called
                    // twice on them.
                    if (!activity.isFinishing()
                            && !activity.isDestroyed()) {
                        activity.finish();
                    }
                }
                searchDocumentsHis.remove(lastSearchProcess);
            }
        }
    }

    public void clearSearchDocumentActivities() {
        if (searchDocumentsHis != null) {
            // Nulling the list means addNewSearchActivity ignores activities until
            // addNewSearchProcess starts a new flow.
            searchDocumentsHis.clear();
            searchDocumentsHis = null;
        }
    }

    public boolean hasSearchProcess() {
        // True whenever at least one flow exists, even one with no activities.
        return !CollectionsUtils.isEmpty(searchDocumentsHis);
    }

    private void initWebViewGlobal() {
    }
}
