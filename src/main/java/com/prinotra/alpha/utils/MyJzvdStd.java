/*
 * Subclasses the JZVideo standard player with only its two constructors, so it can be built in
 * code or inflated from XML and behaves exactly as JzvdStd.
 */
package com.prinotra.alpha.utils;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 工作台视频页的播放器
 */
public class MyJzvdStd extends JzvdStd {

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
