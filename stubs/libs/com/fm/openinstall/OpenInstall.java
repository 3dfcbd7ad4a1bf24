// Stand-in for the OpenInstall SDK (com.fm.openinstall), which Maven Central does not serve: only the members
// this app calls. Wake-up data come from the OpenInstall server, which cannot be reached here.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;

import com.fm.openinstall.listener.AppWakeUpListener;
import com.fm.openinstall.model.Error;

public final class OpenInstall {
    private static Context context;
    private static Configuration configuration;

    private OpenInstall() {
    }

    public static void preInit(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static void init(Context appContext, Configuration config) {
        context = appContext.getApplicationContext();
        configuration = config;
    }

    /** Reports that the wake-up data cannot be fetched. */
    public static boolean getWakeUp(Intent intent, AppWakeUpListener listener) {
        if (configuration == null) {
            listener.onWakeUpFinish(null, new Error(-1, "OpenInstall is not initialized"));
            return false;
        }
        listener.onWakeUpFinish(null, new Error(-2, "OpenInstall server is not available: " + intent.getData()));
        return true;
    }
}
