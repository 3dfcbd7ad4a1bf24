/*
 * Null-tolerant string helpers plus regex source strings for phone numbers, service numbers, bank
 * card numbers and email addresses. The pattern getters only return strings; callers compile or
 * match them. getString reads resources through the application held by the utilcode Utils class.
 */
package com.prinotra.alpha.utils;

import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.Utils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * Characters that patternEscapeChar prefixes with a backslash: '.' becomes "\." and 'a' stays
     * "a".
     */
    private static final String REGEX_SPECIAL = "\\^$.|?*+()[]{}";

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static int length(CharSequence str) {
        return str == null ? 0 : str.length();
    }

    /**
     * @param nullAsEmpty true 时 null 与 "" 视为相等
     */
    public static boolean equals(CharSequence a, CharSequence b, boolean nullAsEmpty) {
        if (nullAsEmpty) {
            // With nullAsEmpty, equals(null, "", true) is true; without it the same pair is false.
            return TextUtils.equals(a == null ? "" : a, b == null ? "" : b);
        }
        return TextUtils.equals(a, b);
    }

    public static boolean equalsIgnoreCase(String a, String b, boolean nullAsEmpty) {
        if (nullAsEmpty) {
            a = a == null ? "" : a;
            b = b == null ? "" : b;
        }
        // Without nullAsEmpty, two nulls are equal and one null never matches a string.
        if (a == null || b == null) {
            return a == b;
        }
        return a.equalsIgnoreCase(b);
    }

    public static boolean containsIgnoreCase(String str, String search) {
        if (str == null || search == null) {
            return false;
        }
        // Locale.ROOT keeps lowercasing the same whatever the device language.
        return str.toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT));
    }

    public static String toLowerCase(String str) {
        return str == null ? null : str.toLowerCase(Locale.ROOT);
    }

    public static String asString(Object obj) {
        return obj == null ? "" : String.valueOf(obj);
    }

    public static String asNotNullStr(String str) {
        return asNotNullStr(str, "");
    }

    public static String asNotNullStr(String str, String def) {
        return str == null ? def : str;
    }

    public static String getString(@StringRes int resId) {
        return Utils.getApp().getString(resId);
    }

    public static boolean isOverLength(String str, int maxLength) {
        // Null has length 0, so it is over length only for a negative limit.
        return length(str) > maxLength;
    }

    /**
     * 去掉空格、制表、回车、换行
     */
    public static String replaceBlank(String str) {
        if (str == null) {
            return "";
        }
        // Removes every whitespace character anywhere in the string: "a b\n" becomes "ab".
        return str.replaceAll("\\s*|\t|\r|\n", "");
    }

    public static String throwable2string(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        // Captures the full printed stack trace, including causes, as text.
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    /**
     * 正则特殊字符转义
     */
    public static String patternEscapeChar(char c) {
        return REGEX_SPECIAL.indexOf(c) >= 0 ? "\\" + c : String.valueOf(c);
    }

    public static boolean isChinaMobile(String phone) {
        // Exactly 11 digits: a 1, then 3 to 9, then 9 more. 13800000000 matches and 12000000000
        // does not.
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    public static boolean nextCharIsNumber(CharSequence text, int end) {
        // end is the index just past a match. An index outside the text gives false.
        return text != null && end >= 0 && end < text.length() && Character.isDigit(text.charAt(end));
    }

    public static boolean prevCharIsNumber(CharSequence text, int start) {
        // Checks the character before start, so start 0 or past the text length gives false.
        return text != null && start > 0 && start <= text.length() && Character.isDigit(text.charAt(start - 1));
    }

    /**
     * 86开头的电话，如 +86-571-88888888、86 13800000000
     */
    public static String get86PhonePattern() {
        // "+86-571-88888888" matches as +86, '-', area 571, '-', 88888888. A mobile number after
        // 86 takes the first branch.
        return "\\+?86[- ]?(1[3-9]\\d{9}|0?\\d{2,3}[- ]?\\d{7,8})";
    }

    /**
     * 普通电话：手机号或带区号的固话
     */
    public static String getPhonePattern() {
        return "1[3-9]\\d{9}|0\\d{2,3}-?\\d{7,8}";
    }

    /**
     * 疑似电话号码：手机号、带区号的固话，或以分隔符分段的数字串（前后不连数字）
     */
    public static String getSeeminglyPhonePattern() {
        // The lookarounds stop a match inside a longer run of digits. The third branch covers
        // grouped numbers such as "123 4567 8901".
        return "(?<!\\d)(1[3-9]\\d{9}|0\\d{2,3}[- ]?\\d{7,8}|\\d{3,4}[- ]\\d{3,4}[- ]\\d{4})(?!\\d)";
    }

    /**
     * 常用服务号码：95xxx、400/800 号码、3位特服号
     */
    public static String getConstantMobilePattern() {
        // Unanchored alternatives such as "400-123-4567", "95588" or "110". 1\d{2} matches any
        // three digits starting with 1.
        return "(400|800)-?\\d{3}-?\\d{4}|95\\d{3,6}|1\\d{2}";
    }

    public static String getPatternBankNum() {
        // Any run of 15 or more digits.
        return "\\d{15,}";
    }

    public static String getENEmailPattern() {
        // Local part of letters, digits and _.+-, then a domain with at least one dot-separated
        // label after the first.
        return "[a-zA-Z0-9_.+-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";
    }
}
