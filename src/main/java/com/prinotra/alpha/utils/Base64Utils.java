/*
 * Strips a leading data-URI prefix through "base64," from a string; null or empty input is
 * returned unchanged.
 */
package com.prinotra.alpha.utils;

import android.text.TextUtils;

public class Base64Utils {

    public static String removeHeader(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return base64;
        }
       return base64.replaceFirst("data.+?base64,","");
    }

}
