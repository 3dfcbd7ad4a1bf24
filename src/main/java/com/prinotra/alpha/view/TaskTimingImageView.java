/*
 * Subclasses TimingImageView without changing it, adding only the two constructors, so it can be
 * created from code or XML.
 */
package com.prinotra.alpha.view;

import android.content.Context;
import android.util.AttributeSet;

import com.prinotra.alpha.view.timingview.TimingImageView;

/**
 * 任务详情中的计时图标
 */
public class TaskTimingImageView extends TimingImageView {

    public TaskTimingImageView(Context context) {
        super(context);
    }

    public TaskTimingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
