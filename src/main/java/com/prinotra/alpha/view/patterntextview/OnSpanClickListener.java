/*
 * Callback for a tap on a touchable span; in EmailPattern and PhonePattern, returning true
 * suppresses the default action menu.
 */
package com.prinotra.alpha.view.patterntextview;

import android.view.View;

import com.prinotra.alpha.view.touchablespan.TouchableBaseSpan;

public interface OnSpanClickListener {
    boolean onSpanClick(View widget,
                        TouchableBaseSpan touchableSpan,
                        String name,
                        Object extra);
}
