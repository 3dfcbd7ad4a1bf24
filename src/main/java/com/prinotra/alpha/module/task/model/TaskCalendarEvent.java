/*
 * Builds calendar day-view events from a TaskItemEntity and colors them by completion.
 * convertToCalendarEvent picks one of three builders: the all-day path comes first whatever the
 * time type, then the due-time path, then the start/end path. Each builder turns the
 * epoch-millisecond times into Calendars and hands the event to setCalendarEvent for the due flag
 * and color. The source entity can be attached afterwards through setTaskItemEntity.
 */
package com.prinotra.alpha.module.task.model;

import android.graphics.Color;

import com.prinotra.newcalendar.eventsview.DayEvent;
import com.prinotra.newcalendar.eventsview.DayViewUtil;

import java.util.Calendar;

/**
 * Description 日程事件
 */

public class TaskCalendarEvent extends DayEvent {
    /**
     * 任务未完成的背景色
     */
    private static final int unfinishedTaskColor = Color.parseColor("#fef4eb");
    /**
     * 任务完成的背景色
     */
    private static final int completedTaskColor = Color.parseColor("#e7e7e7");
    /**
     * Both constants equal 1 but are checked against different fields: this one against timeType
     * and ALL_DAY_EVENT against dayType.
     */
    private static final int DUE_TIME = 1;//截止时间类型
    private static final int ALL_DAY_EVENT = 1;//全天
    /**
     * The minimum visible length, in minutes, of a timed event, used when padding short or
     * due-time blocks.
     */
    private static final int HALF_HOUR = 30;//所有任务默认界面上的time area 为半小时

    private TaskItemEntity taskItemEntity;

    public TaskCalendarEvent(String id, String content, Calendar start, Calendar end, boolean isAllDay) {
        super(id, content, start, end, isAllDay);
    }

    public TaskCalendarEvent(String id, String content, Calendar start, Calendar end) {
        super(id, content, start, end);
    }

    public void setTaskItemEntity(TaskItemEntity taskItemEntity) {
        this.taskItemEntity = taskItemEntity;
    }

    public TaskItemEntity getTaskItemEntity() {
        return taskItemEntity;
    }

    public static TaskCalendarEvent convertToCalendarEvent(TaskItemEntity taskItemEntity) {
        // A null task or a null timeType yields null, so callers must skip null results. timeType
        // is a boxed value that is unboxed in the comparison below only after this check.
        if (taskItemEntity == null || taskItemEntity.timeType == null) {
            return null;
        }

        //每次都从原始数据中拿
        if (taskItemEntity.dayType == ALL_DAY_EVENT) {
            // Tested before timeType, so a task that is both all-day and due-time goes here and is
            // still flagged as a due task.
            return handleAllDayTask(taskItemEntity);
        }

        if (taskItemEntity.timeType == DUE_TIME) {
            return handleDueTimeTask(taskItemEntity);
        }

        return handleStartEndTask(taskItemEntity);

    }


    /**
     * 处理开始截止任务
     *
     * @param taskItemEntity
     * @return
     */
    private static TaskCalendarEvent handleStartEndTask(TaskItemEntity taskItemEntity) {
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(taskItemEntity.startTime);
        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis(taskItemEntity.endTime);

        TaskCalendarEvent calendarEvent = null;

        // When start and end fall on different days the span is shown as an all-day event and no
        // half-hour padding is applied.
        if (!DayViewUtil.isSameDay(startDate, endDate)) {
            calendarEvent = new TaskCalendarEvent(taskItemEntity.id, taskItemEntity.name,
                    startDate, endDate, true);
            return setCalendarEvent(calendarEvent, taskItemEntity.state, false);
        }

        //开始时间，结束时间都在同一天
        int startMinute = startDate.get(Calendar.MINUTE);
        int endMinute = endDate.get(Calendar.MINUTE);

        //同一小时内且不足半小时 endDate取开始时间加上半小时
        if (startDate.get(Calendar.HOUR_OF_DAY) == endDate.get(Calendar.HOUR_OF_DAY)
                && (endMinute - startMinute) < HALF_HOUR) {
            // Pads short same-hour spans to 30 minutes from the start: 10:05–10:20 differs by 15,
            // so the end becomes 10:35. 10:50–11:05 is in different hours and stays as given.
            endDate.setTimeInMillis(taskItemEntity.startTime);
            endDate.add(Calendar.MINUTE, HALF_HOUR);
        }

        calendarEvent = new TaskCalendarEvent(taskItemEntity.id, taskItemEntity.name,
                startDate, endDate);

        return setCalendarEvent(calendarEvent, taskItemEntity.state, false);
    }

    /**
     * 全天事件
     *
     * @param taskItemEntity
     * @return
     */
    private static TaskCalendarEvent handleAllDayTask(TaskItemEntity taskItemEntity) {
        Calendar startDate;
        Calendar endDate;

        boolean isDueTask = false;

        // A due-time all-day task has only dueTime, so both ends are built from it and then spread
        // into a half-hour block.
        if (taskItemEntity.timeType == DUE_TIME) {
            isDueTask = true;
            endDate = Calendar.getInstance();
            startDate = Calendar.getInstance();
            endDate.setTimeInMillis(taskItemEntity.dueTime);
            startDate.setTimeInMillis(taskItemEntity.dueTime);

            int hour = startDate.get(Calendar.HOUR_OF_DAY);
            int minute = startDate.get(Calendar.MINUTE);

            // From 23:30 on, adding 30 minutes would cross midnight, so the block is clamped to
            // 23:30–23:59:59 on the same day.
            if (hour == 23 && minute >= 30) {
                startDate.set(Calendar.MINUTE, 30);
                endDate.set(Calendar.MINUTE, 59);
                endDate.set(Calendar.SECOND, 59);
            } else {
                // Calendar is lenient by default, so a minute past 59 rolls into the next hour: a
                // dueTime of 14:45 sets MINUTE to 75, giving an end of 15:15.
                endDate.set(Calendar.MINUTE, minute + 30);
            }
        } else {
            startDate = Calendar.getInstance();
            startDate.setTimeInMillis(taskItemEntity.startTime);

            endDate = Calendar.getInstance();
            endDate.setTimeInMillis(taskItemEntity.endTime);
        }
        TaskCalendarEvent calendarEvent = new TaskCalendarEvent(taskItemEntity.id, taskItemEntity.name,
                startDate, endDate, true);
        return setCalendarEvent(calendarEvent, taskItemEntity.state, isDueTask);

    }

    /**
     * 处理截止时间任务
     *
     * @param taskItemEntity
     * @return
     */
    private static TaskCalendarEvent handleDueTimeTask(TaskItemEntity taskItemEntity) {
        Calendar endDate;
        Calendar startDate;

        endDate = Calendar.getInstance();
        startDate = Calendar.getInstance();
        endDate.setTimeInMillis(taskItemEntity.dueTime);
        startDate.setTimeInMillis(taskItemEntity.dueTime);

        int hour = startDate.get(Calendar.HOUR_OF_DAY);
        int minute = startDate.get(Calendar.MINUTE);

        // Same clamping as the all-day due case: a dueTime of 23:40 gives 23:30–23:59:59.
        if (hour == 23 && minute >= 30) {
            startDate.set(Calendar.MINUTE, 30);
            endDate.set(Calendar.MINUTE, 59);
            endDate.set(Calendar.SECOND, 59);
        } else {
            // For example, a dueTime of 09:10 gives a block from 09:10 to 09:40.
            endDate.set(Calendar.MINUTE, minute + 30);
        }

        TaskCalendarEvent calendarEvent = new TaskCalendarEvent(taskItemEntity.id, taskItemEntity.name,
                startDate, endDate);

        return setCalendarEvent(calendarEvent, taskItemEntity.state, true);
    }


    private static TaskCalendarEvent setCalendarEvent(TaskCalendarEvent calendarEvent,
                                                      boolean isCompleted,
                                                      boolean isDueTask) {
        // The due flag is set on every event, whether it is completed or not.
        calendarEvent.setDueTask(isDueTask);//设置截止任务

        // Completion wins over the due flag for color; unfinished tasks get the same color on both
        // remaining branches.
        if (isCompleted) {
            calendarEvent.setCompleted(isCompleted);
            calendarEvent.setColor(completedTaskColor);
        } else if (isDueTask) {//未完成的
            calendarEvent.setColor(unfinishedTaskColor);
        } else {
            calendarEvent.setColor(unfinishedTaskColor);
        }

        return calendarEvent;
    }

}
