/*
 * Keeps a count of activities that are created but not yet destroyed, and holds the link URL taken
 * from the welcome screen's intent until a later activity starts. When an activity starts that is
 * neither a login screen nor the welcome screen, the stored URL goes to FilterUrlUtils.filterUrl
 * once and is then cleared. The single shared instance comes from getInstance.
 */
package com.prinotra.alpha.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.prinotra.alpha.module.other.WelcomeActivity;
import com.prinotra.alpha.provider.login.view.LoginBaseActivity;

/**
 * Description app 内部url 统一 监听器
 */

public class FilterUrlLifecycelCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Goes up in onActivityCreated and down in onActivityDestroyed, so it counts live activities.
     */
    private int aliveActivityCount = 0;
    private FilterUrlLifecycelCallbacks() {

    }

    public static FilterUrlLifecycelCallbacks getInstance() {
        // Created on the first call; each later call returns the same object.
        if (mInstance == null) {
            mInstance = new FilterUrlLifecycelCallbacks();
        }
        return mInstance;
    }

    private static FilterUrlLifecycelCallbacks mInstance;
    private String mUrl;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        aliveActivityCount++;
        if (activity instanceof WelcomeActivity) {
            // Overwritten each time a welcome screen is created; holds null when its intent has no
            // data.
            FilterUrlLifecycelCallbacks.this.mUrl = activity.getIntent().getDataString();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Login and welcome screens are skipped, so the URL waits until a regular screen is shown.
        if (!(activity instanceof LoginBaseActivity) //如果是登陆相关
                && !(activity instanceof WelcomeActivity) // 如果是引导页
                && !TextUtils.isEmpty(mUrl)) {
            FilterUrlUtils.filterUrl(activity, mUrl);
            // Cleared so the link is handled only once; later starts do nothing until a welcome
            // screen stores a new one.
            mUrl = null;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        aliveActivityCount--;
    }

    /**
     * 获取当前存活的Activity数量
     *
     * @return
     */
    public int getAliveActivityCount() {
        return aliveActivityCount;
    }
}
