/*
 * Converts task time data between the stored TaskItemEntity fields and TaskSetTimeEntity. It also
 * computes millisecond bounds and the year-month and day-week lists used to choose a date. Every
 * calculation goes through java.util.Calendar in the device's default time zone, truncating fields
 * to reach the start of a day, month or hour. getYearMonthData and getDayWeekData take the same
 * minimum and maximum bounds. The first lists the months in range; the second lists the in-range
 * days of one of those months.
 */
package com.prinotra.alpha.module.task.common;

import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.model.TaskSelectDayWeekEntity;
import com.prinotra.alpha.module.task.model.TaskSelectYearMonthEntity;
import com.prinotra.alpha.module.task.model.TaskSetTimeEntity;
import com.prinotra.alpha.utils.DateUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TaskTimeUtils {

    public static final int TIME_TYPE_DUETIME = 1; // 任务「截止时间」
    public static final int TIME_TYPE_START_END_TIME = 2; // 任务「开始和结束时间」

    @IntDef({TIME_TYPE_DUETIME, TIME_TYPE_START_END_TIME})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TaskTimeType {
    }

    /**
     * Values of dayType. getTaskTimeEntity treats any value other than 1 as not all day.
     */
    public static final int TIME_ALL_DAY_YES = 1;
    public static final int TIME_ALL_DAY_NO = 2;

    @IntDef({TIME_ALL_DAY_YES, TIME_ALL_DAY_NO})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TimeIsAllDay {
    }

    /**
     * Returns null when the task or its timeType is null, or when timeType is neither known type,
     * so null means the task has no usable time.
     */
    public static TaskSetTimeEntity getTaskTimeEntity(TaskItemEntity taskItemEntity) {
        if (taskItemEntity == null || taskItemEntity.timeType == null) {
            return null;
        }
        boolean isAllDay;
        if (taskItemEntity.dayType == TIME_ALL_DAY_YES) {
            isAllDay = true;
        } else {
            isAllDay = false;
        }

        // Only the fields belonging to the time type are passed on; the task's other time fields
        // are ignored.
        if (taskItemEntity.timeType == TIME_TYPE_DUETIME) {
            return new TaskSetTimeEntity(taskItemEntity.dueTime, isAllDay);
        } else if (taskItemEntity.timeType == TIME_TYPE_START_END_TIME) {
            return new TaskSetTimeEntity(taskItemEntity.startTime, taskItemEntity.endTime, isAllDay);
        }
        return null;
    }

    /**
     * Two nulls count as the same and one null as different; otherwise TaskSetTimeEntity.equals
     * decides.
     */
    public static boolean isTaskTimeSame(TaskSetTimeEntity local, TaskSetTimeEntity server) {
        if (local == null && server == null) {
            return true;
        }
        if (local == null || server == null) {
            return false;
        }
        return local.equals(server);
    }

    /**
     * 默认增加的时间间隔
     *
     * @param isAllDay
     * @return
     */
    public static long getDefaultDistanceMillis(boolean isAllDay) {
        // The default gap is zero for all-day times and 3,600,000 ms, one hour, otherwise.
        if (isAllDay) {
            return TimeUnit.DAYS.toMillis(0);
        } else {
            return TimeUnit.HOURS.toMillis(1);
        }
    }

    public static long getTaskTimeStartMillis() {
        // Returns local midnight on the first day of the fixed year set below, so the millisecond
        // value depends on the device's time zone.
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.YEAR, 2015);
        instance.set(Calendar.MONTH, 0);
        instance.set(Calendar.DAY_OF_MONTH, 1);
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        return instance.getTimeInMillis();
    }

    public static long getClearMillis(long endTime) {
        // Truncates to the start of the hour, keeping date and hour: 14:37:12.500 becomes
        // 14:00:00.000.
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(endTime);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        return instance.getTimeInMillis();
    }

    /**
     * @param yearOffset 偏移量 /负数表示从当前多少年前，正数多少年后
     * @return
     */
    public static long getDistanceYearMillis(long byMillis, int yearOffset) {
        // Keeps the month and day of byMillis but shifts the year. A negative offset snaps to
        // 00:00:00 of that day, and zero or positive to 23:59:59; milliseconds are cleared either
        // way. Calendar is lenient by default, so 29 February shifted into a non-leap year becomes
        // 1 March.
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(byMillis);
        int afterYears = instance.get(Calendar.YEAR) + yearOffset;
        Calendar returnInstance = Calendar.getInstance();
        returnInstance.set(Calendar.YEAR, afterYears);
        returnInstance.set(Calendar.MONTH, instance.get(Calendar.MONTH));
        returnInstance.set(Calendar.DAY_OF_MONTH, instance.get(Calendar.DAY_OF_MONTH));
        if (yearOffset < 0) {
            returnInstance.set(Calendar.HOUR_OF_DAY, 0);
            returnInstance.set(Calendar.MINUTE, 0);
            returnInstance.set(Calendar.SECOND, 0);
        } else {
            returnInstance.set(Calendar.HOUR_OF_DAY, 23);
            returnInstance.set(Calendar.MINUTE, 59);
            returnInstance.set(Calendar.SECOND, 59);
        }
        returnInstance.set(Calendar.MILLISECOND, 0);


        return returnInstance.getTimeInMillis();
    }


    /**
     * 选择、自定义时间 从最小日期到最大日期之间的年月列表
     *
     * @param minDate
     * @param maxDate
     * @return
     */
    public static List<TaskSelectYearMonthEntity> getYearMonthData(long minDate, long maxDate) {
        // An inverted range gives an empty list.
        if (minDate > maxDate) {
            return new ArrayList<>();
        }
        Calendar maxDateCalendar = Calendar.getInstance();
        maxDateCalendar.setTimeInMillis(maxDate);
        // The maximum is cut to midnight and the minimum to the first of its month at midnight, so
        // the loop includes the month of each end. From 20 November to 5 February it yields
        // November, December, January and February.
        maxDateCalendar.set(Calendar.HOUR_OF_DAY, 0);
        maxDateCalendar.set(Calendar.MINUTE, 0);
        maxDateCalendar.set(Calendar.SECOND, 0);
        maxDateCalendar.set(Calendar.MILLISECOND, 0);

        Calendar minDateCalendar = Calendar.getInstance();
        minDateCalendar.setTimeInMillis(minDate);
        minDateCalendar.set(Calendar.DAY_OF_MONTH, 1);
        minDateCalendar.set(Calendar.HOUR_OF_DAY, 0);
        minDateCalendar.set(Calendar.MINUTE, 0);
        minDateCalendar.set(Calendar.SECOND, 0);
        minDateCalendar.set(Calendar.MILLISECOND, 0);


        List<TaskSelectYearMonthEntity> yearAndMonths = new ArrayList<>();
        while (minDateCalendar.getTimeInMillis() <= maxDateCalendar.getTimeInMillis()) {
            TaskSelectYearMonthEntity taskSelectYearMonthEntity = new TaskSelectYearMonthEntity();
            taskSelectYearMonthEntity.year = minDateCalendar.get(Calendar.YEAR);
            // Calendar months are 0-based; they are stored here as 1 to 12.
            taskSelectYearMonthEntity.month = minDateCalendar.get(Calendar.MONTH) + 1;
            yearAndMonths.add(taskSelectYearMonthEntity);
            // Calendar rolls the year over after December.
            minDateCalendar.add(Calendar.MONTH, 1);
        }
        return yearAndMonths;
    }


    /**
     * 获取具体某年某月 在最小和最大日期之间的日期及星期
     *
     * @param minDate
     * @param maxDate
     * @param year
     * @param month
     * @return
     */
    public static List<TaskSelectDayWeekEntity> getDayWeekData(long minDate, long maxDate, int year, int month) {

        // An inverted range gives an empty list.
        if (minDate > maxDate) {
            return new ArrayList<>();
        }
        Calendar minDateCalendar = Calendar.getInstance();
        minDateCalendar.setTimeInMillis(minDate);
        // Both bounds are cut to midnight, so a day counts if it falls on any date from the
        // minimum's through the maximum's.
        minDateCalendar.set(Calendar.HOUR_OF_DAY, 0);
        minDateCalendar.set(Calendar.MINUTE, 0);
        minDateCalendar.set(Calendar.SECOND, 0);
        minDateCalendar.set(Calendar.MILLISECOND, 0);

        Calendar maxDateCalendar = Calendar.getInstance();
        maxDateCalendar.setTimeInMillis(maxDate);
        maxDateCalendar.set(Calendar.HOUR_OF_DAY, 0);
        maxDateCalendar.set(Calendar.MINUTE, 0);
        maxDateCalendar.set(Calendar.SECOND, 0);
        maxDateCalendar.set(Calendar.MILLISECOND, 0);

        List<TaskSelectDayWeekEntity> dayWeek = new ArrayList<>();
        // month is 1-based. Setting day 1 replaces the current day of month; otherwise a day such
        // as 31 would roll a shorter target month into the next one before getActualMaximum reads
        // its length.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);

        int minDayOfMonth = calendar.getActualMinimum(Calendar.DAY_OF_MONTH);
        int maxDayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Walks every day of the month, skipping days before the minimum and returning as soon as
        // one passes the maximum, since later days can only be later still. With the minimum on
        // the 10th and the maximum on the 15th of that month, days 10 to 15 are returned.
        for (int i = minDayOfMonth; i <= maxDayOfMonth; i++) {
            calendar.set(Calendar.DAY_OF_MONTH, i);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long currMonthMillis = calendar.getTimeInMillis();

            if (currMonthMillis >= minDateCalendar.getTimeInMillis()) {
                if (currMonthMillis <= maxDateCalendar.getTimeInMillis()) {
                    TaskSelectDayWeekEntity dayWeekEntity = new TaskSelectDayWeekEntity();
                    dayWeekEntity.year = year;
                    dayWeekEntity.month = month;
                    dayWeekEntity.day = i;
                    // weekday holds the string DateUtils gives for that day.
                    dayWeekEntity.weekday = DateUtils.getWeekOfDateFromZ(calendar.getTimeInMillis());
                    dayWeek.add(dayWeekEntity);
                } else {
                    return dayWeek;
                }
            }
        }


        return dayWeek;
    }


    public static void updateTaskItemEntity(@NonNull TaskItemEntity taskItemEntity, @Nullable TaskSetTimeEntity taskSetTimeEntity) {
        // A null time clears only timeType; the stored due, start, end and dayType values are left
        // in place.
        if (taskItemEntity == null) {
            return;
        }
        if (taskSetTimeEntity == null) {
            taskItemEntity.timeType = null;
            return;
        }
        taskItemEntity.timeType = taskSetTimeEntity.timeType;
        // Copies only the fields of the given type, so switching type keeps the old values of the
        // other type's fields. An unknown type copies no times but still sets timeType and
        // dayType.
        switch (taskSetTimeEntity.timeType) {
            case TIME_TYPE_DUETIME:
                taskItemEntity.dueTime = taskSetTimeEntity.dueTime;
                break;
            case TIME_TYPE_START_END_TIME:
                taskItemEntity.startTime = taskSetTimeEntity.startTime;
                taskItemEntity.endTime = taskSetTimeEntity.endTime;
                break;
        }
        taskItemEntity.dayType = taskSetTimeEntity.isAllDay ? TIME_ALL_DAY_YES : TIME_ALL_DAY_NO;
    }
}
