/*
 * Chains several Pattern instances into one. Each pattern's output Spannable becomes the input of
 * the next, in array order. The CharSequence overload first turns plain text into a
 * SpannableString so it can enter the chain.
 */
package com.prinotra.alpha.view.patterntextview;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * Description  组合文本处理模式
 */
public class ComposedPattern implements Pattern {

    private final Pattern[] patterns;

    public ComposedPattern(Pattern... patterns) {
        this.patterns = patterns;
    }

    @Override
    public Spannable process(TextView widget, Spannable text) {
        if ((patterns.length != 0)
                && !TextUtils.isEmpty(text))
            for (Pattern pat : patterns) {
                text = pat.process(widget, text);
            }

        return text;
    }

    public CharSequence process(TextView widget, CharSequence text) {
        Spannable spannable;
        // Null or empty input becomes null, which the Spannable overload returns as is, so callers
        // get null rather than an empty string.
        if ((text == null)
                || (text.length() == 0))
            spannable = null;
        else if (!(text instanceof Spannable)) {
            spannable = new SpannableString(text);
        } else {
            spannable = (Spannable) text;
        }
        return process(widget, spannable);
    }
}
