/*
 * Declares the analytics operations the app calls: user identity, screen views, named events with
 * optional JSON properties, click events attributed to a fragment, activity or context, and
 * WebView bridging.
 */
package com.prinotra.alpha.provider.statistic.service;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.provider.model.AlphaUserInfo;

import org.json.JSONObject;

public interface IStatisticService {

    /**
     * 设置用户信息
     */
    void setLoginInfo(AlphaUserInfo alphaUserInfo);

    void login(String userId);

    void logout();

    void trackViewScreen(Activity activity,
                         String title);

    void trackViewScreen(Fragment fragment,
                         String title);

    void track(String eventName);

    void track(String eventName,
               JSONObject properties);

    /**
     * In the implementation below, the two ints are string resource ids that are resolved to text
     * before the String overload is used.
     */
    void trackClickEvent(LifecycleOwner owner,
                         int firstId,
                         int secondId);

    void trackClickEvent(LifecycleOwner owner,
                         String oneString,
                         String descriptionString);

    void trackClickEventByContext(Context context,
                                  int firstId,
                                  int secondId);

    void trackClickEventByContext(Context context,
                                  String oneString,
                                  String descriptionString);

    void showUpWebView(WebView webView,
                       boolean show);
}
