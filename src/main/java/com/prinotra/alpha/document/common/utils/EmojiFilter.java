/*
 * Android input filter that removes emoji from the span being inserted. It returns null when the
 * span has none, which makes the framework keep the typed text and its spans unchanged.
 */
package com.prinotra.alpha.document.common.utils;

import android.text.InputFilter;
import android.text.Spanned;

import com.prinotra.alpha.utils.EmojiTools;

/**
 * 输入过滤: 去掉 emoji
 */
public class EmojiFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence input = source.subSequence(start, end);
        if (!containEmoji(input)) {
            return null;
        }
        return EmojiTools.filterEmoji(input.toString());
    }

    /**
     * 是否含有 emoji
     */
    public static boolean containEmoji(CharSequence source) {
        // A null source counts as containing no emoji.
        return source != null && EmojiTools.containsEmoji(source.toString());
    }
}
