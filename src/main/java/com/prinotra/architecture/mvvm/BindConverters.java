/*
 * Converts a boolean for data binding into View visibility: true yields VISIBLE, false yields
 * GONE, not INVISIBLE.
 */
package com.prinotra.architecture.mvvm;

import android.view.View;

import androidx.databinding.adapters.Converters;

/**
 * @Package com.prinotra.architecture.mvvm
 * @Description: 内置绑定转化
 */
public class BindConverters extends Converters {
    public static int convertToVisible(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }
}
