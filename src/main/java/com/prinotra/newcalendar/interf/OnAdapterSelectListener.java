/*
 * Callbacks that update or clear the month view's selection state.
 */
package com.prinotra.newcalendar.interf;

public interface OnAdapterSelectListener {
    /**
     * 更改月视图日历选中状态
     */
    void updateSelectState();

    /**
     * 取消选中状态
     */
    void cancelSelectState();
}
