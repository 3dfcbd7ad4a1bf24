/*
 * Checks, as each activity is created, that the app's own activities supply a non-empty sensor
 * title through ISenceTitleStatistic, throws a RuntimeException otherwise, and passes the title to
 * onActivityTitleGet. For a FragmentActivity it then registers a shared fragment lifecycle
 * callback that passes each titled fragment's title to onFragmentTitleGet once its view exists.
 * The callback is removed on destroy. Both title hooks are empty here, so the titles reach only a
 * subclass that overrides them.
 */
package com.prinotra.alpha.provider.statistic.inner;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;

/**
 * Description  application activity cycle
 */
public class AlphaStatisticLifeCycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Empty hook that is called only with a non-empty title, after the fragment's view has been
     * created.
     */
    public void onFragmentTitleGet(Fragment fragment,
                                   String title) {
    }

    /**
     * Empty hook that is called from onActivityCreated with a non-empty title, before the fragment
     * callbacks are registered.
     */
    public void onActivityTitleGet(Activity activity,
                                   String title) {
    }

    /**
     * One instance is shared by the FragmentManager of every activity: it is added when each
     * FragmentActivity is created and removed when it is destroyed.
     */
    private final FragmentManager.FragmentLifecycleCallbacks FRAGMENT_LIFECYCLE_CALLBACKS = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
            super.onFragmentViewCreated(fm, f, v, savedInstanceState);
            // Fragments without the interface, or with a null or empty title, are skipped
            // silently, unlike activities, which throw.
            if (f instanceof ISenceTitleStatistic) {
                String title = ((ISenceTitleStatistic) f).getSensorTitle();
                if (!TextUtils.isEmpty(title)) {
                    onFragmentTitleGet(f, title);
                }
            }
        }
    };

    @Override
    public void onActivityCreated(Activity activity,
                                  Bundle savedInstanceState) {
        // The activity's class name is compared, so only the app's own activities are checked and
        // library activities are skipped.
        if (activity != null
                && activity.getClass().getName().startsWith("com.prinotra.alpha")) {
            // Every app activity must implement the interface, or its creation fails here.
            if (!(activity instanceof ISenceTitleStatistic)) {
                throw new RuntimeException("current activity donnot implement ISenceTitleStatistic interface:" + activity.getClass().getName());
            }
            if (activity.getParent() instanceof ISenceTitleStatistic) {
                throw new RuntimeException("parent fragment and child fragment cannot impl ISenceTitleStatistic at the same time:" + activity.getClass().getName());
            }
            // This runs from within the activity's super.onCreate, so getSensorTitle must not
            // depend on fields set later in onCreate.
            String title = ((ISenceTitleStatistic) activity).getSensorTitle();
            if (!TextUtils.isEmpty(title)) {
                onActivityTitleGet(activity, title);
            } else {
                throw new RuntimeException("current ISenceTitleStatistic impl return titile is empty:" + activity.getClass().getName());
            }
            FragmentActivity fragmentActivity = convertFragmentActivity(activity);
            if (fragmentActivity != null) {
                // The true flag registers recursively, so fragments in child FragmentManagers are
                // reported as well.
                fragmentActivity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(FRAGMENT_LIFECYCLE_CALLBACKS, true);
            }
        }
    }

    private FragmentActivity convertFragmentActivity(Activity activity) {
        return activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        FragmentActivity fragmentActivity = convertFragmentActivity(activity);
        if (fragmentActivity != null) {
            fragmentActivity.getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(FRAGMENT_LIFECYCLE_CALLBACKS);
        }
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
    public void onActivitySaveInstanceState(Activity activity,
                                            Bundle outState) {

    }
}
