/*
 * Highlights a key inside a Spannable by putting a background colour span over its first
 * occurrence, as one step of the pattern text view's processing.
 */
package com.prinotra.alpha.module.chat.common.pattern;

import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.widget.TextView;

import com.prinotra.alpha.view.patterntextview.Pattern;

/**
 * Description  自定义 标记
 */
public class MarkedPattern implements Pattern {

    private final String markText;
    private final int markColor;

    public MarkedPattern(String key, int color) {
        this.markText = key;
        this.markColor = color;
    }

    @Override
    public Spannable process(TextView textView, Spannable text) {
        // An empty key or empty text returns the input without any span.
        if (TextUtils.isEmpty(markText) || TextUtils.isEmpty(text)) {
            return text;
        }
        String textStr = text.toString();
        // Only the first match is marked; e.g. key "ab" in "xabab" gets a span from index 1 to 3,
        // and the second "ab" stays plain.
        int start = textStr.indexOf(markText);
        if (start == -1) return text;

        BackgroundColorSpan span = new BackgroundColorSpan(markColor);
        text.setSpan(span, start, start + markText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
