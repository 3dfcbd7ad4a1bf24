/*
 * Sends analytics through the SensorsDataAPI SDK. It starts the SDK only after stored privacy
 * consent, forwards login, profile and custom events, and builds screen-view and click events
 * carrying $screen_name and $title. As a lifecycle listener, it records a screen view for each app
 * activity whose title comes from a page-track annotation or ISenceTitleStatistic. For those
 * activities it also records fragment views through a shared fragment callback. The click helpers
 * take a LifecycleOwner or Context, derive the screen name and title from it, and send $AppClick.
 * Each SDK call catches and prints exceptions rather than propagating them.
 */
package com.prinotra.alpha.provider.statistic.service;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.provider.model.AlphaUserInfo;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.statistic.SenceStatisticUtils;
import com.prinotra.alpha.provider.util.CacheUtils;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Locale;

import org.json.JSONObject;

public class SenceStatisticServiceImpl implements IStatisticService, Application.ActivityLifecycleCallbacks {

    /**
     * Set only when the constructor receives a non-null Application; the SDK lookups and string
     * resource resolution use it.
     */
    private Application application;

    public SenceStatisticServiceImpl(Application application) {
        // With a null Application the instance keeps no field, registers no lifecycle callbacks
        // and does not start the SDK.
        if (application == null) {
            return;
        }
        this.application = application;
        // Registration happens before the consent check, so the screen-tracking callbacks run
        // whether or not the SDK is started below.
        application.registerActivityLifecycleCallbacks(this);
        checkApplication();
        try {
            SensorsDataAPI.DebugMode debugMode = SensorsDataAPI.DebugMode.DEBUG_OFF;
            // The consent flag is read from the local cache and defaults to false; without it the
            // method returns, and neither the SDK configuration nor the super properties are
            // applied.
            boolean is_new_agree_protocol = CacheUtils.getCache(application).getBooleanData("new_accept_privacy", false);
            if (!is_new_agree_protocol) {
                return;
            }
            SAConfigOptions saConfigOptions = new SAConfigOptions("https://analytics.example/sa?project=production").
                    setAutoTrackEventType(15);
            saConfigOptions.enableLog(false);
            saConfigOptions.enableVisualizedAutoTrack(true);
            SensorsDataAPI.sharedInstance().setDebugMode(debugMode);
            SensorsDataAPI.startWithConfigOptions(application, saConfigOptions);
            JSONObject properties = new JSONObject();
            properties.put("sys_product_name", "Alpha");
            properties.put("sys_platform", "Android");
            properties.put("sys_app_build", "4.1.7");
            // The SDK attaches super properties to each later event, so every event carries the
            // product, platform and build values.
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 退出登录
     */
    @Override
    public void logout() {
        try {
            SensorsDataAPI.sharedInstance(application).logout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void login(String userId) {
        // A null or empty userId is ignored rather than sent as a login.
        if (!TextUtils.isEmpty(userId)) {
            try {
                SensorsDataAPI.sharedInstance(application).login(userId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setLoginInfo(AlphaUserInfo alphaUserInfo) {
        if (alphaUserInfo != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                // JSONObject.put with a null value removes the key, so a missing user field is
                // simply left out of the profile.
                jsonObject.put("userId", alphaUserInfo.getUserId());
                jsonObject.put("Phone", alphaUserInfo.getPhone());
                jsonObject.put("$name", alphaUserInfo.getName());
                SensorsDataAPI.sharedInstance(application).profileSet(jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void trackViewScreen(Activity activity,
                                String title) {
        // Empty titles are dropped here; this is how untitled screens, including fragments reached
        // through the callback below, send nothing.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            properties.put("$title", title).
                    put("$screen_name", getStatisticName(activity));
            // A null URL is passed, so the screen is identified only by its properties; for an
            // activity the screen name is its canonical class name.
            SensorsDataAPI.sharedInstance(application).trackViewScreen(null, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void trackViewScreen(Fragment fragment,
                                String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            properties.put("$title", title).
                    put("$screen_name", getStatisticName(fragment));
            SensorsDataAPI.sharedInstance(application).trackViewScreen(null, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void track(String eventName) {
        try {
            SensorsDataAPI.sharedInstance(application).track(eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void track(String eventName,
                      JSONObject properties) {
        try {
            SensorsDataAPI.sharedInstance(application).track(eventName, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void trackClickEvent(LifecycleOwner owner,
                                int fistId,
                                int secondId) {
        try {
            // Both ids are resolved against the application's resources; an unknown id throws, the
            // exception is caught here, and no event is sent.
            trackClickEvent(owner, application.getString(fistId), application.getString(secondId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void trackClickEvent(LifecycleOwner lifecycleOwner,
                                String oneString,
                                String descriptionString) {
        if (lifecycleOwner == null) {
            return;
        }
        // A LifecycleOwner that is neither a Fragment nor an Activity sends nothing.
        if (lifecycleOwner instanceof Fragment) {
            Fragment fragment = ((Fragment) lifecycleOwner);
            trackClick(getStatisticName(fragment), getSenceTitle(fragment), oneString, descriptionString);
        } else if (lifecycleOwner instanceof Activity) {
            Activity activity = ((Activity) lifecycleOwner);
            trackClick(getStatisticName(activity), getSenceTitle(activity), oneString, descriptionString);
        }
    }

    @Override
    public void trackClickEventByContext(Context context,
                                         int fistId,
                                         int secondId) {
        try {
            trackClickEventByContext(context, application.getString(fistId), application.getString(secondId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void trackClickEventByContext(Context context,
                                         String oneString,
                                         String descriptionString) {
        if (context == null) {
            return;
        }
        // A Context that is not an Activity, such as the application, still sends a click, but
        // with an empty screen name and title.
        trackClick(getStatisticName(context), getSenceTitle(context), oneString, descriptionString);
    }

    @Override
    public void showUpWebView(WebView webView,
                              boolean isEnableJavascript) {
        SensorsDataAPI.sharedInstance().showUpWebView(webView, isEnableJavascript);
    }

    private String getStatisticName(Activity activity) {
        // getCanonicalName returns null for anonymous and local classes; trackClick turns that
        // null into an empty string, while JSONObject.put drops the key.
        return activity != null ? activity.getClass().getCanonicalName() : "";
    }

    private static String getStatisticName(Fragment fragment) {
        String screenName = "";
        if (fragment == null) return screenName;
        try {
            screenName = fragment.getClass().getCanonicalName();
            // With an attached activity the name becomes Activity|Fragment, for example
            // com.app.MainActivity|com.app.HomeFragment; a detached fragment keeps only its own
            // class name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    screenName = String.format(Locale.CHINA, "%s|%s", activity.getClass().getCanonicalName(), screenName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return screenName;
    }


    private String getStatisticName(Context context) {
        if (context instanceof Activity) {
            return getStatisticName(((Activity) context));
        }
        return "";
    }

    private String getSenceTitle(Activity activity) {
        if (activity instanceof ISenceTitleStatistic) {
            return ((ISenceTitleStatistic) activity).getSensorTitle();
        }
        return "";
    }

    /**
     * Falls back to the host activity's title when the fragment has none, so a plain fragment
     * inside a titled activity is reported under the activity's title.
     */
    private String getSenceTitle(Fragment fragment) {
        String title = null;
        if (fragment instanceof ISenceTitleStatistic) {
            title = ((ISenceTitleStatistic) fragment).getSensorTitle();
        }
        if (TextUtils.isEmpty(title)) {
            FragmentActivity activity = fragment.getActivity();
            if (activity instanceof ISenceTitleStatistic) {
                title = ((ISenceTitleStatistic) activity).getSensorTitle();
            }
        }
        return title;
    }

    private String getSenceTitle(Context context) {
        if (context instanceof Activity && ((Activity) context) instanceof ISenceTitleStatistic) {
            return ((ISenceTitleStatistic) context).getSensorTitle();
        }
        // Returns null rather than an empty string for other contexts; trackClick normalizes both
        // to empty.
        return null;
    }

    /**
     * Example: oneString home and descriptionString banner give $element_content home_banner. A
     * null part is formatted as the text null, for example null_banner.
     */
    private void trackClick(String screen_name, String screen_title, String oneString, String descriptionString) {
        try {
            screen_name = TextUtils.isEmpty(screen_name) ? "" : screen_name;
            screen_title = TextUtils.isEmpty(screen_title) ? "" : screen_title;
            String format = String.format("%s_%s", oneString, descriptionString);
            JSONObject properties = new JSONObject();
            properties.put("$screen_name", screen_name).put("$title", screen_title).put("$element_content", format);
            SensorsDataAPI.sharedInstance(application).track("$AppClick", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final FragmentManager.FragmentLifecycleCallbacks FRAGMENT_LIFECYCLE_CALLBACKS = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
            super.onFragmentViewCreated(fm, f, v, savedInstanceState);
            // Because of the activity-title fallback, every fragment whose view is created under a
            // titled FragmentActivity, nested ones included, produces a screen view.
            trackViewScreen(f, getSenceTitle(f));
        }
    };

    @Override
    public void onActivityCreated(Activity activity,
                                  Bundle savedInstanceState) {
        if (activity != null) {
            // Only activities whose class name starts with the app's package name are tracked, so
            // library activities are skipped.
            if (activity.getClass().getName().startsWith(activity.getPackageName())) {
                String title = null;
                // The page-track annotation takes priority over the interface when a class has
                // both.
                if (SenceStatisticUtils.isContainsPageTrackAnnotation(activity.getClass())) {
                    title = SenceStatisticUtils.getPageTrackAnnotationString(activity, activity.getClass());
                } else if (SenceStatisticUtils.isImplementISenceTitleStatistic(activity.getClass())) {
                    title = ((ISenceTitleStatistic) activity).getSensorTitle();
                }
                // Fragment callbacks are registered only for activities that produced a title, so
                // fragments inside untitled activities are never tracked.
                if (!TextUtils.isEmpty(title)) {
                    trackViewScreen(activity, title);
                    FragmentActivity fragmentActivity = convertFragmentActivity(activity);
                    if (fragmentActivity != null) {
                        // The true flag covers child fragment managers too.
                        fragmentActivity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(FRAGMENT_LIFECYCLE_CALLBACKS, true);
                    }
                }
            }
        }
    }

    /**
     * 如果是FragmentActivity 则返回, 否则返回null
     */
    private FragmentActivity convertFragmentActivity(Activity activity) {
        return activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Unregistration runs for any FragmentActivity, including those that were never registered
        // because they had no title.
        FragmentActivity fragmentActivity = convertFragmentActivity(activity);
        if (fragmentActivity != null) {
            fragmentActivity.getSupportFragmentManager()
                    .unregisterFragmentLifecycleCallbacks(FRAGMENT_LIFECYCLE_CALLBACKS);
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

    private void checkApplication() {

    }
}
