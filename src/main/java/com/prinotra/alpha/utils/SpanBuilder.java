package com.prinotra.alpha.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.util.LinkedList;
import java.util.List;

/**
 * span 组装器  并没有做优化
 */

public class SpanBuilder {
    /**
     * Insertion order is output order.
     */
    private List<SpanItem> itemList = new LinkedList<>();

    /**
     * 添加文本
     */
    public SpanBuilder addText(CharSequence text) {
        // Null text is ignored, so chained calls can pass optional values.
        if (text != null) {
            SpanItem item = new SpanItem();
            item.text = text;
            itemList.add(item);
        }
        return this;
    }

    /**
     * 添加span文本
     */
    public SpanBuilder addSpan(CharSequence text, CharacterStyle characterStyle) {
        // Exclusive-exclusive means text inserted at either edge of this range later does not take
        // the style.
        return addSpan(text, characterStyle, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public SpanBuilder addSpan(CharSequence text, CharacterStyle characterStyle, int flag) {
        if (text != null) {
            SpanItem item = new SpanItem();
            item.text = text;
            item.style = characterStyle;
            item.styleFlags = flag;
            itemList.add(item);
        }
        return this;
    }

    /**
     * Alias of {@link #addText(CharSequence)}.
     *
     * @param text plain text to append
     * @return this builder for chaining
     */
    public SpanBuilder append(CharSequence text) {
        return addText(text);
    }

    /**
     * Alias of {@link #addSpan(CharSequence, CharacterStyle)}.
     *
     * @param text span text to append
     * @param characterStyle style to apply
     * @return this builder for chaining
     */
    public SpanBuilder append(CharSequence text, CharacterStyle characterStyle) {
        return addSpan(text, characterStyle);
    }

    /**
     * Alias of {@link #addSpan(CharSequence, CharacterStyle, int)}.
     *
     * @param text span text to append
     * @param characterStyle style to apply
     * @param flags SPANNABLE flags
     * @return this builder for chaining
     */
    public SpanBuilder append(CharSequence text, CharacterStyle characterStyle, int flags) {
        return addSpan(text, characterStyle, flags);
    }

    /**
     * 创建 CharSequence
     */
    public CharSequence create() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Tracks the running length of the output, so each span covers only its own item's
        // characters. For example, "ab" then "cde" gives the ranges 0 to 2 and 2 to 5.
        int startIndex = 0;
        for (SpanItem item : itemList) {
            CharSequence text = item.text;
            // Empty text is skipped and does not move startIndex, so no zero-length span is set.
            if (text != null && text.length() > 0) {
                int endIndex = startIndex + text.length();
                spannableStringBuilder.append(text);
                if (item.style != null) {
                    spannableStringBuilder.setSpan(item.style, startIndex, endIndex, item.styleFlags);
                }
                startIndex = endIndex;
            }
        }
        return spannableStringBuilder;
    }

    private static class SpanItem {
        CharacterStyle style;
        CharSequence text;
        /**
         * This default only matters for items added through addSpan. Plain-text items have no
         * style and never use it.
         */
        int styleFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
    }

}
