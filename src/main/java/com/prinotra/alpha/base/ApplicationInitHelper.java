/*
 * Static setup routines the application calls during startup. They cover login info storage,
 * strict mode, the Realm database, bundled emoji, the NIM IM client with its message filter and
 * observer, file downloads, bug reporting, the gallery picker, statistics, analytics
 * pre-initialization and conversion attribution. Each routine wraps one or two library calls. The
 * only state the helper keeps is the flag that stops the statistics service from being added
 * twice.
 */
package com.prinotra.alpha.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.StrictMode;
import android.text.TextUtils;

import androidx.emoji.bundled.BundledEmojiCompatConfig;
import androidx.emoji.text.EmojiCompat;

import com.bytedance.ads.convert.BDConvert;
import com.liulishuo.filedownloader.FileDownloader;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.IMMessageFilter;
import com.prinotra.alpha.provider.model.AlphaUserInfo;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.statistic.service.SenceStatisticServiceImpl;
import com.prinotra.alpha.provider.util.BugUtils;
import com.prinotra.alpha.provider.util.CacheUtils;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.GlideImageLoader;
import com.prinotra.alpha.widget.nim.GlobalMessageObserver;
import com.umeng.commonsdk.UMConfigure;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ThemeConfig;
import io.realm.Realm;

/**
 * 应用启动时各组件的初始化
 */
public class ApplicationInitHelper {
    /**
     * Guards initSensorsData so the statistic service is added at most once.
     */
    private static boolean sensorsStarted;

    public static void initLoginInfoUtils(Context context) {
        LoginInfoUtils.init(context);
    }

    /**
     * 语音输入组件: 本工程没有语音输入的调用方, 无需初始化
     */
    public static void initSpeechUtility(Context context) {
    }

    /**
     * 仅可调试包打开 StrictMode, 违规只打日志
     */
    public static void initStrictMode(Context context) {
        // Returns immediately for builds without FLAG_DEBUGGABLE, so release builds never install
        // these policies.
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
            return;
        }
        // The thread policy enables every detector it offers, while the VM policy only watches for
        // unclosed Closeables. Both policies only write to the log.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectLeakedClosableObjects().penaltyLog().build());
    }

    public static void initRealm(Context context) {
        Realm.init(context);
    }

    public static void initEmoji(Context context) {
        EmojiCompat.init(new BundledEmojiCompatConfig(context));
    }

    /**
     * 云信: 有登录信息时自动登录
     */
    public static void initNim(Application application) {
        LoginInfo loginInfo = null;
        AlphaUserInfo userInfo = LoginInfoUtils.getLoginUserInfo();
        // Login info is built only when both the third-party id and the chat token are non-empty.
        // Otherwise loginInfo stays null and the client is configured without it.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getThirdpartId()) && !TextUtils.isEmpty(userInfo.getChatToken())) {
            loginInfo = new LoginInfo(userInfo.getThirdpartId(), userInfo.getChatToken());
        }
        NIMClient.config(application, loginInfo, NimSDKOptionConfig.getSDKOptions(application));
    }

    /**
     * 通知类消息不进入会话和消息列表; 同时注册全局的收消息观察者
     */
    public static void registerIMMessageFilter() {
        // Passing true registers the global observer for every received message.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(new GlobalMessageObserver(), true);
        NIMClient.getService(MsgService.class).registerIMMessageFilter(new IMMessageFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                // Returns true only for notification-type messages, so only those are ignored and
                // every other type is kept.
                return message.getMsgType() == MsgTypeEnum.notification;
            }
        });
    }

    public static void initDownloader(Application application) {
        FileDownloader.setup(application);
    }

    public static void initBugTags(Application application) {
        BugUtils.init(application);
    }

    public static void initGalleryFinal(Context context) {
        // Turns on the camera entry and image preview in the picker.
        FunctionConfig functionConfig = new FunctionConfig.Builder()
                .setEnableCamera(true)
                .setEnablePreview(true)
                .build();
        // The picker loads its images through GlideImageLoader and uses the default theme.
        CoreConfig coreConfig = new CoreConfig.Builder(context, new GlideImageLoader(), ThemeConfig.DEFAULT)
                .setFunctionConfig(functionConfig)
                .build();
        GalleryFinal.init(coreConfig);
    }

    /**
     * 神策统计: 同意隐私协议后才启动, 只启动一次
     */
    public static void initSensorsData(Application application) {
        if (sensorsStarted) {
            return;
        }
        // The stored privacy flag decides the outcome. A true read starts the service now and
        // turns every later call into a no-op. A false read, the default when nothing is stored,
        // leaves the next call free to check again.
        sensorsStarted = CacheUtils.getCache(application).getBooleanData("new_accept_privacy", false);
        if (sensorsStarted) {
            AlphaStatisticManager.getInstance().addStatisticService(new SenceStatisticServiceImpl(application));
        }
    }

    /**
     * 友盟预初始化, 同意隐私协议后再正式初始化
     */
    public static void initUmeng(Application application) {
        UMConfigure.preInit(application, "YOUR_UMENG_APP_KEY", "Umeng");
    }

    /**
     * 巨量转化归因
     */
    public static void initBDConvert(Context context, Activity activity) {
        BDConvert.INSTANCE.init(context, activity);
    }
}
