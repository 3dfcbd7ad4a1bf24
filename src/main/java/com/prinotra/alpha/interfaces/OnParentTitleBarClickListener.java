package com.prinotra.alpha.interfaces;

import android.os.Bundle;
import android.view.View;

/**
 * Title bar events forwarded from a parent; two action callbacks serve two action views, and
 * onParentTitleBack alone returns a boolean.
 */
public interface OnParentTitleBarClickListener {

    /**
     * action 点击监听
     *
     * @param parent
     * @param action
     * @param type
     * @param extra
     */
    void onParentTitleActionClick(Object parent, View action, int type, Bundle extra);

    /**
     * action 点击监听
     *
     * @param parent
     * @param action
     * @param type
     * @param extra
     */
    void onParentTitleActionClick2(Object parent, View action, int type, Bundle extra);

    /**
     * 点击标题 被动回调
     *
     * @param parent
     * @param title
     * @param type
     * @param extra
     */
    void onParentTitleClick(Object parent, View title, int type, Bundle extra);

    /**
     * 点击左上角图标  被动回调
     *
     * @param parent
     * @param back
     * @param type
     * @param extra
     */
    boolean onParentTitleBack(Object parent, View back, int type, Bundle extra);
}
