/*
 * Clears the default-app choices the system has recorded for this application's own package; a
 * null context does nothing.
 */
package com.prinotra.alpha.utils;

import android.content.Context;

/**
 * 默认打开方式
 */
public class PackagePreferredUtils {

    /**
     * 清除本应用设为默认的打开方式
     */
    public static void clearPackagePreferred(Context context) {
        if (context != null) {
            context.getPackageManager().clearPackagePreferredActivities(context.getPackageName());
        }
    }
}
