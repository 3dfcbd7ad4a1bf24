/*
 * Value type for a calendar day with a 1-based month, converting to and from java.util.Calendar
 * for day and month arithmetic and formatting as a zero-padded year-month-day string.
 */
package com.prinotra.newcalendar.model;

import java.io.Serializable;
import java.util.Calendar;

/**
 * 日历中的一天，month 从 1 开始
 */
public class CalendarDate implements Serializable {
    public int year;
    public int month;
    public int day;

    /**
     * 今天
     */
    public CalendarDate() {
        this(Calendar.getInstance());
    }

    public CalendarDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public CalendarDate(Calendar calendar) {
        this(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public Calendar toCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // clear() first zeroes the time fields, so arithmetic starts from midnight; month - 1
        // converts to Calendar's 0-based month.
        calendar.set(year, month - 1, day);
        return calendar;
    }

    public boolean isToday() {
        return equals(new CalendarDate());
    }

    /**
     * 加减天数
     */
    public CalendarDate modifyDay(int days) {
        Calendar calendar = toCalendar();
        // Calendar.add rolls over month and year: adding 1 to day 31 of month 12 gives day 1 of
        // month 1 of the next year.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new CalendarDate(calendar);
    }

    /**
     * 加减月份，得到该月 1 号
     */
    public CalendarDate modifyMonth(int months) {
        Calendar calendar = toCalendar();
        // Moving to day 1 before adding keeps the day from being clamped in shorter months, so the
        // result is always day 1.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, months);
        return new CalendarDate(calendar);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CalendarDate)) return false;
        CalendarDate date = (CalendarDate) o;
        return year == date.year && month == date.month && day == date.day;
    }

    @Override
    public int hashCode() {
        // Packs the fields into one number consistent with equals: year Y, month 3, day 7 gives Y
        // * 10000 + 307.
        return (year * 100 + month) * 100 + day;
    }

    /**
     * yyyy-MM-dd，与日程数据的日期 key 相同
     */
    @Override
    public String toString() {
        return String.format("%04d-%02d-%02d", year, month, day);
    }
}
