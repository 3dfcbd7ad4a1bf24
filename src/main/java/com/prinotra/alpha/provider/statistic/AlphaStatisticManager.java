/*
 * A process-wide singleton that relays each IStatisticService call to every service registered
 * through addStatisticService, in registration order. Calls made before any service is registered
 * are dropped. The four trackClick/trackScreen/trackClick2/trackLongClick helpers take a separate
 * path. They build a JSONObject with two page or element fields plus a loginStatus label and send
 * it straight to SensorsDataAPI, so registered services never see those events.
 */
package com.prinotra.alpha.provider.statistic;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.provider.model.AlphaUserInfo;
import com.prinotra.alpha.provider.statistic.service.IStatisticService;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description  埋点服务
 * <p>
 */
public class AlphaStatisticManager implements IStatisticService {

    /**
     * Static, so registrations are shared by the whole process. Entries keep insertion order and
     * are not deduplicated: a service added twice receives every call twice.
     */
    private static final List<IStatisticService> STATISTIC_LIST = new ArrayList<>();
    /**
     * Created lazily on the first getInstance call.
     */
    private static AlphaStatisticManager instance;

    /**
     * Private, so getInstance is the only way to obtain the manager.
     */
    private AlphaStatisticManager() {
    }

    /**
     * The outer null test skips the lock once the instance exists. The inner test stops a thread
     * that was waiting on the lock from building a second instance.
     */
    public static AlphaStatisticManager getInstance() {
        if (instance == null) {
            synchronized (AlphaStatisticManager.class) {
                if (instance == null) {
                    instance = new AlphaStatisticManager();
                }
            }
        }
        return instance;
    }

    /**
     * Null services are ignored, so the list never gains a null through this method.
     */
    public void addStatisticService(IStatisticService service) {
        if (service == null) return;
        STATISTIC_LIST.add(service);
    }

    private boolean isServiceEmpty() {
        return STATISTIC_LIST.isEmpty();
    }

    @Override
    public void login(String userId) {
        // Every forwarding method follows this shape: return at once when nothing is registered,
        // then call the same method on each service in list order. An exception thrown by one
        // service propagates and stops the services after it from receiving the call.
        if (isServiceEmpty()) return;
        for (IStatisticService service : STATISTIC_LIST) {
            if (service != null) {
                service.login(userId);
            }
        }
    }

    @Override
    public void setLoginInfo(AlphaUserInfo info) {
        if (isServiceEmpty()) return;
        for (IStatisticService service : STATISTIC_LIST) {
            if (service != null) {
                service.setLoginInfo(info);
            }
        }
    }

    @Override
    public void logout() {
        if (isServiceEmpty()) return;
        for (IStatisticService service : STATISTIC_LIST) {
            if (service != null) {
                service.logout();
            }
        }
    }

    @Override
    public void trackViewScreen(Activity activity, String title) {
        if (isServiceEmpty()) return;
        for (IStatisticService service : STATISTIC_LIST) {
            if (service != null) {
                service.trackViewScreen(activity, title);
            }
        }
    }

    @Override
    public void trackViewScreen(Fragment fragment, String title) {
        if (isServiceEmpty()) return;
        for (IStatisticService service : STATISTIC_LIST) {
            if (service != null) {
                service.trackViewScreen(fragment, title);
            }
        }
    }

    @Override
    public void track(String title) {
        if (isServiceEmpty()) return;
        for (IStatisticService service : STATISTIC_LIST) {
            if (service != null) {
                service.track(title);
            }
        }
    }

    @Override
    public void track(String title, JSONObject object) {
        if (isServiceEmpty()) return;
        for (IStatisticService service : STATISTIC_LIST) {
            if (service != null) {
                service.track(title, object);
            }
        }
    }

    /**
     * The int and String overloads of the click methods are forwarded unchanged. The caller's
     * argument types pick which overload each service receives.
     */
    @Override
    public void trackClickEvent(LifecycleOwner lifecycleOwner, int typeId, int eventId) {
        if (isServiceEmpty()) return;
        for (IStatisticService service : STATISTIC_LIST) {
            if (service != null) {
                service.trackClickEvent(lifecycleOwner, typeId, eventId);
            }
        }
    }

    @Override
    public void trackClickEvent(LifecycleOwner lifecycleOwner, String typeId, String eventId) {
        if (isServiceEmpty()) return;
        for (IStatisticService service : STATISTIC_LIST) {
            if (service != null) {
                service.trackClickEvent(lifecycleOwner, typeId, eventId);
            }
        }
    }

    @Override
    public void trackClickEventByContext(Context context, int typeId, int eventId) {
        if (isServiceEmpty()) return;
        for (IStatisticService service : STATISTIC_LIST) {
            if (service != null) {
                service.trackClickEventByContext(context, typeId, eventId);
            }
        }
    }

    @Override
    public void trackClickEventByContext(Context context, String typeId, String eventId) {
        if (isServiceEmpty()) return;
        for (IStatisticService service : STATISTIC_LIST) {
            if (service != null) {
                service.trackClickEventByContext(context, typeId, eventId);
            }
        }
    }

    /**
     * Passes the WebView and the isQd flag through untouched. The manager attaches no meaning to
     * the flag.
     */
    @Override
    public void showUpWebView(WebView webView, boolean isQd) {
        if (isServiceEmpty()) return;
        for (IStatisticService service : STATISTIC_LIST) {
            if (service != null) {
                service.showUpWebView(webView, isQd);
            }
        }
    }

    /**
     * 记录点击事件 有元素内容
     */
    public void trackClick(Context context, String element_content, String title) throws JSONException {
        // Unlike the three helpers below, this one declares JSONException instead of wrapping it,
        // so callers must handle it.
        JSONObject properties = new JSONObject();
        properties.put("$element_content", element_content);
        properties.put("$title", title);
        // loginStatus takes one of three labels. If isNoLoginUer() is true, the label is 免登录 and
        // getIsTrial() is not consulted. Otherwise getIsTrial() picks 试用 or 已登录. For example, a
        // user for whom isNoLoginUer() is false and getIsTrial() is true gets 试用.
        if (LoginInfoUtils.isNoLoginUer()) {
            properties.put("loginStatus", "免登录");
        } else {
            if (LoginInfoUtils.getIsTrial()) {
                properties.put("loginStatus", "试用");
            } else {
                properties.put("loginStatus", "已登录");
            }
        }
        // Sent under the event name "$AppClick" directly through the SensorsDataAPI shared
        // instance, bypassing STATISTIC_LIST.
        SensorsDataAPI.sharedInstance(context).track("$AppClick", properties);
    }


    /**
     * Uses the same loginStatus rule as trackClick but keys the payload by $element_name and
     * $screen_name and sends "$AppViewScreen". A JSONException is rethrown as RuntimeException, so
     * callers need no checked handling.
     */
    public void trackScreen(Context context, String $element_name, String $screen_name) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("$element_name", $element_name);
            properties.put("$screen_name", $screen_name);
            if (LoginInfoUtils.isNoLoginUer()) {
                properties.put("loginStatus", "免登录");
            } else {
                if (LoginInfoUtils.getIsTrial()) {
                    properties.put("loginStatus", "试用");
                } else {
                    properties.put("loginStatus", "已登录");
                }
            }
            SensorsDataAPI.sharedInstance(context).track("$AppViewScreen", properties);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds the same payload as trackScreen but sends it as "$AppClick". It differs from
     * trackClick only in its property keys ($element_name/$screen_name instead of
     * $element_content/$title).
     */
    public void trackClick2(Context context, String $element_name, String $screen_name) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("$element_name", $element_name);
            properties.put("$screen_name", $screen_name);
            if (LoginInfoUtils.isNoLoginUer()) {
                properties.put("loginStatus", "免登录");
            } else {
                if (LoginInfoUtils.getIsTrial()) {
                    properties.put("loginStatus", "试用");
                } else {
                    properties.put("loginStatus", "已登录");
                }
            }
            SensorsDataAPI.sharedInstance(context).track("$AppClick", properties);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same payload and exception handling as trackClick2, sent under the event name
     * "$AppLongPress".
     */
    public void trackLongClick(Context context, String $element_name, String $screen_name) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("$element_name", $element_name);
            properties.put("$screen_name", $screen_name);
            if (LoginInfoUtils.isNoLoginUer()) {
                properties.put("loginStatus", "免登录");
            } else {
                if (LoginInfoUtils.getIsTrial()) {
                    properties.put("loginStatus", "试用");
                } else {
                    properties.put("loginStatus", "已登录");
                }
            }
            SensorsDataAPI.sharedInstance(context).track("$AppLongPress", properties);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

}
