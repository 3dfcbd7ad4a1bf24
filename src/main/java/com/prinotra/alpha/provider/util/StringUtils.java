/*
 * Adds phone masking and locale-independent uppercasing to the shared string utilities.
 */
package com.prinotra.alpha.provider.util;

import android.text.TextUtils;

import java.util.Locale;

/**
 * 字符串工具, 在 com.prinotra.alpha.utils.StringUtils 之上加手机号打码与转大写
 */
public class StringUtils extends com.prinotra.alpha.utils.StringUtils {

    /**
     * 手机号中间四位打码: 13812345678 -> 138****5678; 不足 7 位原样返回
     */
    public static String phoneEncrypt(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() < 7) {
            return phone;
        }
        // Keeps indexes 0 to 2 and 7 onward: "1234567" gives "123****", "12345678" gives
        // "123****8".
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static String toUpperCase(String str) {
        // Locale.ROOT makes the result independent of the device language.
        return str == null ? null : str.toUpperCase(Locale.ROOT);
    }
}
