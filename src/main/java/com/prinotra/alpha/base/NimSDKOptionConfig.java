/*
 * Builds a new NIM SDKOptions on each call, whose status-bar notifications ring, vibrate and open
 * WelcomeActivity when tapped.
 */
package com.prinotra.alpha.base;

import android.content.Context;

import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.prinotra.alpha.module.other.WelcomeActivity;

/**
 * 云信 SDK 配置: 通知栏点击回到启动页, 由启动页按通知内容跳转
 */
public class NimSDKOptionConfig {

    public static SDKOptions getSDKOptions(Context context) {
        SDKOptions options = new SDKOptions();
        options.statusBarNotificationConfig = loadStatusBarNotificationConfig();
        return options;
    }

    public static StatusBarNotificationConfig loadStatusBarNotificationConfig() {
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        // Every notification tap opens this activity, whatever the notification's content.
        config.notificationEntrance = WelcomeActivity.class;
        config.ring = true;
        config.vibrate = true;
        return config;
    }
}
