/*
 * Decides whether red-dot badges show on the about, user info, setting and mine entries, using
 * values kept in the application cache. The about dot depends on the saved upgrade strategy and on
 * whether the saved latest version equals the ignored version. The setting dot shows when either
 * the about dot or the user-info dot shows, and the mine dot mirrors the setting dot.
 * saveUpdateState writes the inputs for the about dot, and toggleRedPointView maps a type key to
 * one of these checks and applies the result to a view. Unset string keys read as "", ints as 0
 * and booleans as false.
 */
package com.prinotra.alpha.utils;

import android.view.View;

import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.provider.util.LoginInfoUtils;

/**
 * 小红点控制类
 */
public class RedPointManager {
    /**
     * 更新的时候忽略此版本号
     * 不再提示更新
     */
    public static final String IGNORE_VERSION = "ignoreVersion";

    /**
     * 最新版本
     */
    public static final String LATEST_VERSION = "latestVersion";
    public static final String UPGRADE_STRATEGY = "upgrade_strategy";
    public static final String VERIFIED_EMAIL = "verified_email";
    public static final String VERIFIED_PHONE = "verified_phone";
    public static final String IGNORE_VERIFY_EMAIL = "ignore_verify_email";

    public static final String REDPOINT_ON_SETTING = "redpoint_on_setting_item";
    public static final String REDPOINT_ON_MINE = "redpoint_on_mine_item";
    public static final String REDPOINT_ON_USER_INFO = "redpoint_on_user_info";
    public static final String REDPOINT_ON_ABOUT = "redpoint_on_about_item";

    /**
     * 显示在关于里面的小红点
     *
     * @return true:显示小红点，false:不显示小红点
     */
    public static boolean showRedpointOnAbout() {
        String ignoreVersion = getStringData(IGNORE_VERSION);
        String latestVersion = getStringData(LATEST_VERSION);
        // Both versions read as "" when unset. With strategy 1 and a latest version of "2.0", the
        // dot shows unless "2.0" was saved under IGNORE_VERSION.
        return hasNewVersion() && !ignoreVersion.equals(latestVersion);
    }

    /**
     * 显示在设置里的小红点
     *
     * @return
     */
    public static boolean showRedpointOnSetting() {
        return showRedpointOnAbout() || showRedpointOnUserInfo();
    }

    /**
     * 显示在我的页面上的小红点
     */
    public static boolean showRedpointOnMine() {
        return showRedpointOnSetting();
    }

    /**
     * 显示在个人信息上的小红点
     *
     * @return
     */
    private static boolean showRedpointOnUserInfo() {
        // Not-logged-in users never get the user-info dot, which also removes its share of the
        // setting and mine dots.
        if (LoginInfoUtils.isNoLoginUer()) {
            return false;
        }
        // && binds tighter than ||, so this reads (email check not ignored and email not verified)
        // or phone not verified. For example, IGNORE_VERIFY_EMAIL false, VERIFIED_EMAIL true and
        // VERIFIED_PHONE false give false || true, so the dot shows.
        return !getBooleanData(IGNORE_VERIFY_EMAIL) &&
                !getBooleanData(VERIFIED_EMAIL) || !getBooleanData(VERIFIED_PHONE);//true：展示红点

    }

    /**
     * 保存最新版本更新状态
     * 做小红点显示用
     *  @param latestVersion
     * @param upgradeStrategy
     */
    public static void saveUpdateState(String latestVersion, int upgradeStrategy) {
        // IGNORE_VERSION is left untouched, so an earlier ignored version hides the about dot only
        // while it still equals the new latest version.
        setStringData(LATEST_VERSION, latestVersion);
        setIntData(UPGRADE_STRATEGY, upgradeStrategy);
    }

    /**
     * 判断是否有更新
     *
     * @return
     */
    public static boolean hasNewVersion() {
        int upgradeStrategy = getIntData(UPGRADE_STRATEGY);
        // Only strategies 1 and 2 count as an update; the default 0 and any other value do not.
        return upgradeStrategy == 1 || upgradeStrategy == 2;
    }


    /**
     * 根据类型切换小红点的显示
     *
     * @param redpoint
     * @param redPointType
     */
    public static void toggleRedPointView(View redpoint, String redPointType) {
        if (redpoint == null) return;
        boolean redPointShow = false;
        // redPointType must be non-null, because a switch on a null String throws. An unknown key
        // leaves redPointShow false, so the view becomes INVISIBLE and keeps its layout space.
        switch (redPointType) {
            case REDPOINT_ON_SETTING:
                redPointShow = RedPointManager.showRedpointOnSetting();
                break;
            case REDPOINT_ON_ABOUT:
                redPointShow = RedPointManager.showRedpointOnAbout();
                break;
            case REDPOINT_ON_USER_INFO:
                redPointShow = RedPointManager.showRedpointOnUserInfo();
                break;
            case REDPOINT_ON_MINE:
                redPointShow = RedPointManager.showRedpointOnMine();
                break;
        }
        redpoint.setVisibility(redPointShow ? View.VISIBLE : View.INVISIBLE);
    }

    // 从缓存中读取
    public static String getStringData(String key) {
        return BaseApplication.getApplication().getCache()
                .getStringData(key, "");
    }

    public static int getIntData(String key) {
        return BaseApplication.getApplication().getCache()
                .getIntData(key, 0);
    }

    public static void setStringData(String key, String value) {
        BaseApplication.getApplication().getCache().putData(key, value);
    }

    public static void setIntData(String key, int value) {
        BaseApplication.getApplication().getCache().putData(key, value);
    }

    public static boolean getBooleanData(String key) {
        return BaseApplication.getApplication().getCache()
                .getBooleanData(key, false);
    }
    public static void setBooleanData(String key, boolean value) {
        BaseApplication.getApplication().getCache()
                .putData(key, value);
    }
}
