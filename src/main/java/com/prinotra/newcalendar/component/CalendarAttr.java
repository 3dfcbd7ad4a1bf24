/*
 * Mutable per-view settings read by each CalendarView: which weekday starts a row, whether it
 * shows a week or a month, and the cell size.
 */
package com.prinotra.newcalendar.component;

/**
 * 日历属性：周的起始日、月/周视图、格子大小
 */
public class CalendarAttr {

    public enum WeekArrayType {
        Sunday, Monday
    }

    public enum CalendarType {
        WEEK, MONTH
    }

    /**
     * Defaults are Sunday-first and month mode; CalendarViewAdapter overwrites both for each view
     * it creates.
     */
    private WeekArrayType weekArrayType = WeekArrayType.Sunday;
    private CalendarType calendarType = CalendarType.MONTH;
    /**
     * Cell sizes stay 0 until a setter runs.
     */
    private int cellHeight;
    private int cellWidth;

    public WeekArrayType getWeekArrayType() {
        return weekArrayType;
    }

    public void setWeekArrayType(WeekArrayType weekArrayType) {
        this.weekArrayType = weekArrayType;
    }

    public CalendarType getCalendarType() {
        return calendarType;
    }

    public void setCalendarType(CalendarType calendarType) {
        this.calendarType = calendarType;
    }

    public int getCellHeight() {
        return cellHeight;
    }

    public void setCellHeight(int cellHeight) {
        this.cellHeight = cellHeight;
    }

    public int getCellWidth() {
        return cellWidth;
    }

    public void setCellWidth(int cellWidth) {
        this.cellWidth = cellWidth;
    }
}
