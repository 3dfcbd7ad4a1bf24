/*
 * Draws one Day onto a Canvas, refreshes its content and returns a copy of itself.
 */
package com.prinotra.newcalendar.interf;

import android.graphics.Canvas;

import com.prinotra.newcalendar.view.Day;

public interface IDayRenderer {

    public void drawDay(Canvas canvas, Day day);

    /**
     * 刷新内容
     */
    public void refreshContent();

    /**
     * 复制对象
     */
    public IDayRenderer copy();
}
