/*
 * Pairs one day's piece of an event with the event it was split from, and carries layout numbers
 * plus a rectangle for drawing it.
 */
package com.prinotra.newcalendar.eventsview;

import android.graphics.RectF;

/**
 * 事件测量
 */
public class EventRect {
    /**
     * 事件标准对象
     */
    public DayEvent event;

    public DayEvent originalEvent;

    public float top;
    public float bottom;
    public float left;
    public float width;

    public RectF rectF;

    public EventRect(DayEvent event, DayEvent originalEvent, RectF rectF) {
        this.event = event;
        this.rectF = rectF;
        this.originalEvent = originalEvent;
    }
}
