/*
 * Treats a device as EMUI when its manufacturer is Huawei or Honor, compared ignoring case.
 */
package com.prinotra.alpha.utils;

import android.os.Build;

/**
 * 手机系统判断
 */
public class RomUtils {

    /**
     * 华为 EMUI
     */
    public static boolean isEmui() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
