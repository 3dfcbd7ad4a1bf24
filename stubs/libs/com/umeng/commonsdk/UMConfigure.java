// Stand-in for the Umeng common SDK's entry (com.umeng.commonsdk.UMConfigure): the served class fails the JVM's
// bytecode verifier (no stack map frames), and its statistics server can't be had here; initialising does nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
