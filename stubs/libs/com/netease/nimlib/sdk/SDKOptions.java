// Stand-in for the NetEase NIM SDK, which Maven Central does not serve: only the members this app calls.
package com.netease.nimlib.sdk;

public class SDKOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
}
