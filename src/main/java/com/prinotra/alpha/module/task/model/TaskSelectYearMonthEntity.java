/*
 * Year-month header of the custom calendar picker; equality and hashing use both fields.
 */
package com.prinotra.alpha.module.task.model;

/**
 * Description
 * 自定义日历选择器 顶部 year month
 */
public class TaskSelectYearMonthEntity {
    public int year;
    public int month;

    @Override
    public String toString() {
        // Year 1 and month 2 render as "1年2月", with no zero padding.
        return String.format("%s年%s月", String.valueOf(year), String.valueOf(month));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof TaskSelectYearMonthEntity) {
            TaskSelectYearMonthEntity o1 = (TaskSelectYearMonthEntity) o;
            return this.year == o1.year && this.month == o1.month;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Year 1, month 2 gives 31 + 2 = 33.
        return 31 * year + month;
    }
}
