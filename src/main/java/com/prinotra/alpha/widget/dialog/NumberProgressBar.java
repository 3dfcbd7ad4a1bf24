/*
 * Plain horizontal ProgressBar: both constructors end in the framework's horizontal progress bar
 * style attribute, and nothing else is added.
 */
package com.prinotra.alpha.widget.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 横向进度条(文档升级进度)
 */
public class NumberProgressBar extends ProgressBar {

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
