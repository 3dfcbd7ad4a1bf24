/*
 * Finds e-mail addresses in a Spannable with a regex and attaches a touchable span to each one,
 * changing the given text in place. A tap first goes to the click listener inherited from
 * TouchspanPattern. If that listener is absent or declines, a three-item menu appears (send, copy,
 * add to contacts), and EmailActionInterceptor takes over the add-to-contacts item. The view's
 * movement method is switched so the spans receive touches.
 */
package com.prinotra.alpha.view.patterntextview;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.view.touchablespan.TouchableBaseSpan;
import com.prinotra.alpha.view.touchablespan.TouchableMovementMethod;

import java.util.regex.Matcher;

/**
 * Description  邮箱格式文本处理
 */
public class EmailPattern extends TouchspanPattern {
    public final static java.util.regex.Pattern EMAIL_PATTERN = java.util.regex.Pattern.compile(StringUtils.getENEmailPattern());

    @Override
    public Spannable process(TextView widget, Spannable text) {
        if (text == null) {
            return null;
        }
        // Without TouchableMovementMethod the TextView would not route touches to the spans; it is
        // set on every call, even when no address matches.
        widget.setMovementMethod(TouchableMovementMethod.getInstance());
        matchEmail(widget.getContext(), text);
        return text;
    }


    private void matchEmail(final Context context, Spannable spannable) {
        final Matcher matcher = EMAIL_PATTERN.matcher(spannable);
        // find() walks non-overlapping matches from left to right; each range is handed to
        // addSpan, which may still refuse it.
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            addSpan(context, spannable, start, end);
        }
    }

    private void addSpan(final Context context, Spannable spannable, int start, int end) {
        if (!TouchableBaseSpan.isCanAddSpan(spannable, start, end)) {
            return;
        }
        spannable.setSpan(new TouchableBaseSpan(context, 0, spannable.subSequence(start, end).toString(), null) {
            @Override
            protected void onSpanClick(View widget, TouchableBaseSpan touchableSpan, String spanText, Object entity) {
                // The listener is read at tap time, so one set after the text was processed still
                // applies; returning true suppresses the menu.
                if (EmailPattern.this.listener == null
                        || !EmailPattern.this.listener.onSpanClick(widget, touchableSpan, spanText, entity)) {
                    showMenu(new String[]{
                            SystemUtils.getString(context, R.string.send_email).toString(),
                            SystemUtils.getString(context, R.string.copy).toString(),
                            SystemUtils.getString(context, R.string.add_to_phone_address).toString()}, new EmailActionInterceptor());

                }
            }

            @Override
            public boolean onSpanLongClick(View widget, TouchableBaseSpan touchableSpan, String spanText, Object entity) {
                // With no long-click listener this returns false, so the long press is reported as
                // not consumed.
                return EmailPattern.this.longClickListener != null
                        && EmailPattern.this.longClickListener.onSpanLongClick(widget, touchableSpan, spanText, entity);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    public static class EmailActionInterceptor implements TouchableBaseSpan.ActionInterceptor {

        @Override
        public boolean interceptAction(String action, TouchableBaseSpan touchableSpan) {
            if (TextUtils.equals(action, touchableSpan.getString(R.string.add_to_phone_address))) {
                touchableSpan.showEmailAddOrEditMenu();
                return true;
            }
            return false;
        }
    }
}
