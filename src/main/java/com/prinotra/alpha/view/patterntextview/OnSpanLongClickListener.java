/*
 * Callback for a long press on a touchable span; its result becomes the span's long-click result
 * in EmailPattern and PhonePattern.
 */
package com.prinotra.alpha.view.patterntextview;

import android.view.View;

import com.prinotra.alpha.view.touchablespan.TouchableBaseSpan;

public interface OnSpanLongClickListener {
    boolean onSpanLongClick(View widget, TouchableBaseSpan touchableSpan, String name, Object extra);
}
