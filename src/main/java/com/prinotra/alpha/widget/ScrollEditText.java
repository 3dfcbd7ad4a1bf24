/*
 * Subclass of ScrollEditTextView placed in the widget package; its three constructors only forward
 * to the superclass, so all behaviour comes from there.
 */
package com.prinotra.alpha.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.prinotra.alpha.view.ScrollEditTextView;

/**
 * 可在 ScrollView 中滚动内容的输入框
 */
public class ScrollEditText extends ScrollEditTextView {

    public ScrollEditText(Context context) {
        super(context);
    }

    public ScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
