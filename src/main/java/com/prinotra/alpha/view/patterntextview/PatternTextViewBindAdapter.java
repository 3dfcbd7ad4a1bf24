/*
 * Static helpers that forward span listeners to a PatternTextView. setOnUrlSpanLongClick installs
 * the long-click listener on every touchable pattern of the view, not only the URL one.
 */
package com.prinotra.alpha.view.patterntextview;

import com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter;

public class PatternTextViewBindAdapter extends TextViewBindAdapter {
    public static void setOnSpanClickListener(PatternTextView textView,
                                              OnSpanClickListener onSpanClickListener) {
        textView.setOnSpanClickListener(onSpanClickListener);
    }

    public static void setOnUrlSpanLongClick(PatternTextView textView,
                                             OnSpanLongClickListener onSpanLongClickListener) {
        textView.setOnSpanLongClickListener(onSpanLongClickListener);
    }
}
