// Stand-in for the NetEase NIM SDK, which Maven Central does not serve: only the members this app calls.
// No network: services keep their data in memory for this process.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.HashMap;
import java.util.Map;

public final class NIMClient {
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();
    private static volatile StatusCode status = StatusCode.UNLOGIN;
    private static boolean notificationEnabled;
    private static StatusBarNotificationConfig notificationConfig;

    private NIMClient() {
    }

    public static String getSDKVersion() {
        return "stand-in";
    }

    /** Keeps the options and, given a login, logs in with it. */
    public static void config(Context context, LoginInfo loginInfo, SDKOptions options) {
        if (options != null) {
            notificationConfig = options.statusBarNotificationConfig;
        }
        if (loginInfo != null) {
            getService(AuthService.class).login(loginInfo);
        }
    }

    public static void initSDK() {
        // nothing to set up: the stand-in's services keep their data in memory
    }

    /** One shared instance per service class. */
    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = SERVICES.get(clazz);
        if (service == null) {
            try {
                service = clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No such NIM service: " + clazz.getName(), e);
            }
            SERVICES.put(clazz, service);
        }
        return clazz.cast(service);
    }

    public static StatusCode getStatus() {
        return status;
    }

    public static void setStatus(StatusCode statusCode) {
        status = statusCode;
    }

    public static void toggleNotification(boolean on) {
        notificationEnabled = on;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        notificationConfig = config;
    }
}
