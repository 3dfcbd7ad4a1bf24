/*
 * Pattern processor that turns each web address found in a Spannable into a touchable span and
 * returns the same Spannable it was given. A click goes first to the inherited listener, and the
 * span opens the URL itself only when no listener is set or the listener returns false. Long
 * clicks are handled only by the inherited long-click listener.
 */
package com.prinotra.alpha.view.patterntextview;

import android.content.Context;
import android.text.Spannable;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import com.prinotra.alpha.view.touchablespan.TouchableBaseSpan;
import com.prinotra.alpha.view.touchablespan.TouchableMovementMethod;

import java.util.regex.Matcher;

/**
 * Description  网址文本处理: 点击打开网址
 */
public class UrlPattern extends TouchspanPattern {

    @Override
    public Spannable process(TextView widget, Spannable text) {
        if (text == null) {
            return null;
        }
        // The spans receive touches only when this movement method is set on the widget.
        widget.setMovementMethod(TouchableMovementMethod.getInstance());
        final Context context = widget.getContext();
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            addSpan(context, text, matcher.start(), matcher.end());
        }
        return text;
    }

    private void addSpan(Context context, Spannable spannable, int start, int end) {
        // Ranges that TouchableBaseSpan.isCanAddSpan rejects get no new span.
        if (!TouchableBaseSpan.isCanAddSpan(spannable, start, end)) {
            return;
        }
        // With the EXCLUSIVE_INCLUSIVE flag, text typed right after the URL extends the span, but
        // text inserted before it does not.
        spannable.setSpan(new TouchableBaseSpan(context, TouchableBaseSpan.URL, spannable.subSequence(start, end).toString(), null) {
            @Override
            protected void onSpanClick(View widget, TouchableBaseSpan touchableSpan, String spanText, Object entity) {
                // A listener that returns true consumes the click; otherwise the default action
                // opens the URL.
                if (UrlPattern.this.listener == null
                        || !UrlPattern.this.listener.onSpanClick(widget, touchableSpan, spanText, entity)) {
                    touchableSpan.openUrl();
                }
            }

            @Override
            public boolean onSpanLongClick(View widget, TouchableBaseSpan touchableSpan, String spanText, Object entity) {
                // Without a long-click listener this returns false, leaving the long press
                // unhandled.
                return UrlPattern.this.longClickListener != null
                        && UrlPattern.this.longClickListener.onSpanLongClick(widget, touchableSpan, spanText, entity);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    }
}
