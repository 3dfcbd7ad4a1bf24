/*
 * A deprecated analytics facade whose methods all have empty bodies, so event, page, resume, pause
 * and debug-mode calls have no effect.
 */
package com.prinotra.alpha.provider.util;

import android.content.Context;

@Deprecated
public class StatisticsUtils {
    public static void onEvent(Context context, String key) {
    }

    public static void setDebugMode(boolean isDebug) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }
}
