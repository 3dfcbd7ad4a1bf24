/*
 * Wraps the OpenInstall SDK so that init is skipped once it has succeeded and wake-up links that
 * arrive before init are not lost. handleIntent accepts only ACTION_VIEW intents whose data scheme
 * equals OPEN_INSTALL_SCHEME. Before init it keeps a copy of the latest such intent, and a
 * successful init then hands that copy to the SDK's wake-up handling. LOCK guards initialized and
 * pendingIntent, which both paths read and write.
 */
package com.prinotra.alpha.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.fm.openinstall.Configuration;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpListener;
import com.fm.openinstall.model.AppData;
import com.prinotra.architecture.util.LogUtils;

/**
 * OpenInstall 安装追踪工具类
 * <p>
 * 统一管理 SDK 初始化以及唤醒数据回调，避免重复初始化。
 * </p>
 */
public final class OpenInstallHelper {

    private static final Object LOCK = new Object();

    private static boolean initialized;

    /**
     * Holds only the latest qualifying intent received before init; a newer one overwrites it.
     */
    private static Intent pendingIntent;

    private static final String OPEN_INSTALL_SCHEME = "s5imn5";

    private OpenInstallHelper() {
    }

    /**
     * 预初始化
     */
    public static void preInit(Context context) {
        if (context != null) {
            OpenInstall.preInit(context.getApplicationContext());
        }
    }

    /**
     * 初始化 OpenInstall SDK
     */
    public static void init(Context context) {
        if (context == null) {
            return;
        }
        synchronized (LOCK) {
            if (initialized) {
                return;
            }
        }
        try {
            Context appContext = context.getApplicationContext();
            Configuration configuration = new Configuration.Builder()
                    .imei(getGrantedImei(appContext))
                    .build();
            OpenInstall.init(appContext, configuration);
            Intent intent;
            // The flag is set, and the pending intent is taken and cleared, in one locked step. An
            // intent that arrives concurrently is either drained here or, once it sees
            // initialized, handled directly by handleIntent.
            synchronized (LOCK) {
                initialized = true;
                intent = pendingIntent;
                pendingIntent = null;
            }
            if (intent != null) {
                handleInitializedIntent(intent);
            }
        } catch (Exception e) {
            LogUtils.e("OpenInstall初始化失败: " + e);
        }
    }

    /**
     * 透传当前启动 Intent，未初始化时暂存
     *
     * @param intent 接收到的 intent
     */
    public static void handleIntent(Intent intent) {
        if (!isOpenInstallIntent(intent)) {
            return;
        }
        synchronized (LOCK) {
            if (!initialized) {
                // A copy is stored, so later changes to the caller's intent do not affect what is
                // delivered after init.
                pendingIntent = new Intent(intent);
                return;
            }
        }
        handleInitializedIntent(intent);
    }

    private static void handleInitializedIntent(Intent intent) {
        try {
            OpenInstall.getWakeUp(intent, new AppWakeUpListener() {
                @Override
                public void onWakeUpFinish(AppData appData, com.fm.openinstall.model.Error error) {
                    if (error != null) {
                        LogUtils.e("OpenInstall唤醒失败: " + error);
                    } else {
                        LogUtils.d("OpenInstall唤醒成功", appData == null ? "null" : appData.toString());
                    }
                }
            });
        } catch (Exception e) {
            LogUtils.e("OpenInstall唤醒处理失败: " + e);
        }
    }

    private static boolean isOpenInstallIntent(Intent intent) {
        if (intent == null || !Intent.ACTION_VIEW.equals(intent.getAction())) {
            return false;
        }
        Uri data = intent.getData();
        return data != null && OPEN_INSTALL_SCHEME.equals(data.getScheme());
    }

    private static String getGrantedImei(Context context) {
        // Returns an empty string when READ_PHONE_STATE is not granted, when the telephony service
        // is missing, when no id is available or when reading it throws. Otherwise it returns the
        // trimmed id from getImei on O and later, or from getDeviceId before O.
        if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        Object service = context.getSystemService(Context.TELEPHONY_SERVICE);
        if (!(service instanceof TelephonyManager)) {
            return "";
        }
        try {
            TelephonyManager telephonyManager = (TelephonyManager) service;
            String deviceId = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? telephonyManager.getImei()
                    : telephonyManager.getDeviceId();
            return deviceId == null ? "" : deviceId.trim();
        } catch (Exception e) {
            return "";
        }
    }
}
