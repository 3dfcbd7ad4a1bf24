/*
 * Day cell of the custom calendar picker, identified by year, month and day; weekday is display
 * text only.
 */
package com.prinotra.alpha.module.task.model;

/**
 * Description
 * 自定义日历选择器 item 如 1日 星期三
 */
public class TaskSelectDayWeekEntity {
    public int year;
    public int month;
    public int day;
    public String weekday;

    @Override
    public String toString() {
        // Day 1 with weekday 星期三 renders as "1日 星期三".
        return String.format("%s日 %s", String.valueOf(day), weekday);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof TaskSelectDayWeekEntity) {
            TaskSelectDayWeekEntity d = (TaskSelectDayWeekEntity) o;
            return d.year == year
                    && d.month == month
                    && d.day == day;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Year 1, month 2, day 3 gives 31 * 33 + 3 = 1026.
        return 31 * (31 * year + month) + day;
    }
}
