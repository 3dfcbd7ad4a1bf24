/*
 * Detects and strips newline and tab characters from text.
 */
package com.prinotra.ui.common.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReturnKeyUtil {

    private static final String PATTERN_STR = "[\n\t]";

    private static final Pattern PATTERN = Pattern.compile(PATTERN_STR, Pattern.CASE_INSENSITIVE);

    public static boolean hasReturnKey(String content) {
        // Null or empty text counts as having neither character.
        return !TextUtils.isEmpty(content) && (content.contains("\n") || content.contains("\t"));
    }

    public static String replaceReturnKey(String content) {
        Matcher matcher = PATTERN.matcher(content);
        // Removes every newline and tab, so a, tab, b, newline becomes ab; content must be
        // non-null because Pattern.matcher rejects null.
        return matcher.replaceAll("");
    }
}
