/*
 * Highlights every case-insensitive occurrence of a target string in a text with a foreground
 * color span.
 */
package com.prinotra.alpha.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.Locale;

/**
 * 文字高亮
 */
public class SpannableUtils {

    /**
     * 把 text 中所有的 target（不区分大小写）设为指定颜色
     */
    public static SpannableString getTextForegroundColorSpan(CharSequence text, String target, int color) {
        // With empty text or target, returns an unstyled copy; null text becomes an empty string.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(target)) {
            return new SpannableString(text == null ? "" : text);
        }
        SpannableString spannable = new SpannableString(text);
        // Matching runs on lowercased copies, and the spans are set on the original text at the
        // same indexes.
        String source = text.toString().toLowerCase(Locale.ROOT);
        String key = target.toLowerCase(Locale.ROOT);
        int index = source.indexOf(key);
        while (index >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), index, index + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the end of each match, so matches never overlap: "aa" in
            // "aaa" highlights only 0 to 2.
            index = source.indexOf(key, index + key.length());
        }
        return spannable;
    }
}
