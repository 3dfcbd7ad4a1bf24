/*
 * Shows or hides a view, using GONE so a hidden view frees its layout space; a null view is
 * ignored.
 */
package com.prinotra.alpha.utils;

import android.view.View;

/**
 * 数据绑定中的显示隐藏
 */
public class BadgeUtils {

    public static void setVisibility(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
