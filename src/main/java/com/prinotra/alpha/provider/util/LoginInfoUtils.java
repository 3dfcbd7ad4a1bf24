/*
 * Keeps the signed-in user as an AlphaUserInfo in memory and mirrors it as Gson JSON in local
 * cache, loading the cache lazily on the first read after init. The user queries go through
 * getLoginUserInfo, so they see the cached user even before any save in this process. A separate
 * offline flag lets postOfflineEvent send the user to the login screen once and suppress repeats
 * until a non-null user is saved again.
 */
package com.prinotra.alpha.provider.util;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.prinotra.alpha.provider.model.AlphaUserInfo;

/**
 * 登录用户信息: 内存一份, 本地缓存(json)一份
 */
public class LoginInfoUtils {
    /**
     * Changing this key leaves existing cached users unread, so they appear logged out.
     */
    private static final String KEY_LOGIN_USER_INFO = "key_login_user_info";
    /**
     * 免登录(游客)用户的 id
     */
    private static final String NO_LOGIN_USER_ID = "00000000000000000000000000000000";
    private static final String OFFICE_TYPE_PLATFORM = "platform";
    //用户类型: 免登录 / 试用 / 正式
    private static final String USER_TYPE_NO_LOGIN = "1";
    private static final String USER_TYPE_TRIAL = "2";
    private static final String USER_TYPE_FORMAL = "3";

    //登录选择页
    private static final String LOGIN_ACTIVITY = "com.prinotra.alpha.provider.login.view.LoginSelectActivity";

    private static Context appContext;
    private static AlphaUserInfo loginUserInfo;
    //已被下线, 等待重新登录
    private static volatile boolean offlinePending;

    public static void init(Context context) {
        // Stores the application context when there is one, so the static field does not hold an
        // activity; clearing loginUserInfo forces the next read to reload from cache.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        loginUserInfo = null;
    }

    public static synchronized AlphaUserInfo getLoginUserInfo() {
        // Before init, appContext is null and only the in-memory copy is returned; an empty cached
        // string also leaves null, which callers read as not logged in.
        if (loginUserInfo == null && appContext != null) {
            String json = CacheUtils.getCache(appContext).getStringData(KEY_LOGIN_USER_INFO, "");
            if (!TextUtils.isEmpty(json)) {
                loginUserInfo = new Gson().fromJson(json, AlphaUserInfo.class);
            }
        }
        return loginUserInfo;
    }

    /**
     * 保存登录用户信息; null 清除
     */
    public static synchronized void saveLoginUserInfo(AlphaUserInfo userInfo) {
        loginUserInfo = userInfo;
        if (userInfo != null) {
            // A fresh login re-arms postOfflineEvent; saving null leaves the flag as it is.
            offlinePending = false;
        }
        if (appContext != null) {
            // Null is stored as an empty string, which getLoginUserInfo reads back as no user.
            CacheUtils.getCache(appContext).putData(KEY_LOGIN_USER_INFO, userInfo == null ? "" : new Gson().toJson(userInfo));
        }
    }

    public static String getLoginUserId() {
        AlphaUserInfo userInfo = getLoginUserInfo();
        return userInfo == null ? null : userInfo.getUserId();
    }

    public static String getUserToken() {
        AlphaUserInfo userInfo = getLoginUserInfo();
        return userInfo == null ? null : userInfo.getToken();
    }

    public static boolean isUserLogin() {
        return getLoginUserInfo() != null;
    }

    /**
     * 是否为当前登录用户
     */
    public static boolean isLoginedUser(String userId) {
        String loginUserId = getLoginUserId();
        // An empty argument never matches, even when the stored user id is also empty.
        return !TextUtils.isEmpty(userId) && TextUtils.equals(userId, loginUserId);
    }

    /**
     * 免登录用户(游客): 没有用户信息, 或是游客 id
     */
    public static boolean isNoLoginUer() {
        AlphaUserInfo userInfo = getLoginUserInfo();
        return userInfo == null || TextUtils.isEmpty(userInfo.getUserId()) || NO_LOGIN_USER_ID.equals(userInfo.getUserId());
    }

    /**
     * 试用账户
     */
    public static boolean getIsTrial() {
        AlphaUserInfo userInfo = getLoginUserInfo();
        // A guest is never reported as trial, even if its cached isTrial is true.
        return userInfo != null && !isNoLoginUer() && userInfo.getIsTrial();
    }

    /**
     * 平台版账户
     */
    public static boolean isPlatformType() {
        AlphaUserInfo userInfo = getLoginUserInfo();
        return userInfo != null && OFFICE_TYPE_PLATFORM.equals(userInfo.getOfficeType());
    }

    public static String getUserType() {
        if (isNoLoginUer()) {
            return USER_TYPE_NO_LOGIN;
        }
        return getIsTrial() ? USER_TYPE_TRIAL : USER_TYPE_FORMAL;
    }

    public static boolean isOfflinePending() {
        return offlinePending;
    }

    /**
     * 账号被下线: 提示原因, 回到登录页; 重新登录前不再弹其他提示
     */
    public static void postOfflineEvent(final String detail) {
        // The flag is set before posting, so calls arriving while the toast and redirect are
        // pending return here.
        if (offlinePending) {
            return;
        }
        offlinePending = true;
        // Posted to the main looper so the toast and activity start also work when this is called
        // from a network thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(detail)) {
                    ToastUtils.showLong(detail);
                }
                if (appContext != null) {
                    Intent intent = new Intent().setClassName(appContext, LOGIN_ACTIVITY);
                    // NEW_TASK is required to start from the application context, and CLEAR_TASK
                    // removes the existing task so back does not return to screens of the
                    // signed-out session; the target is named by LOGIN_ACTIVITY and must follow
                    // any rename of that class.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    appContext.startActivity(intent);
                }
            }
        });
    }
}
