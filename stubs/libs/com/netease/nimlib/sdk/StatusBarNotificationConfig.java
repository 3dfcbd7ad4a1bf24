// Stand-in for the NetEase NIM SDK, which Maven Central does not serve. The stand-in receives nothing from
// a server, so it never posts notifications; the config is only kept.
package com.netease.nimlib.sdk;

import android.app.Activity;

public class StatusBarNotificationConfig {
    public Class<? extends Activity> notificationEntrance;
    public int notificationSmallIconId;
    public boolean ring = true;
    public boolean vibrate = true;
}
