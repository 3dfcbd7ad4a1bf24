/*
 * Offers one shared instance, through getInstance, of an Application.ActivityLifecycleCallbacks
 * whose callbacks all have empty bodies, so registering it does not change any activity's
 * behavior.
 */
package com.prinotra.alpha.module.task.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 任务模块的 Activity 生命周期回调（由 BaseApplication 注册）
 */
public class ActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks {
    /**
     * Created eagerly when the class loads; it holds no state, so one instance can serve every
     * registration.
     */
    private static final ActivityLifecycleCallback INSTANCE = new ActivityLifecycleCallback();

    public static ActivityLifecycleCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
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
    }
}
