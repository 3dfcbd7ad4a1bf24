/*
 * Task time in one of two forms, fixed by the constructor used: type 1 holds only a due time, and
 * type 2 holds a start and an end. The unused fields stay 0, and equality and hashing cover all
 * five fields.
 */
package com.prinotra.alpha.module.task.model;

import java.io.Serializable;

/**
 * Description
 * 两种设置时间任务类型
 * 一种是只有截止时间(1)
 * 一种是开始和结束时间(2)
 */
public class TaskSetTimeEntity implements Serializable {
    public int timeType;
    //无开始时间 的 只有结束时间
    public long dueTime;
    //开始时间和结束时间 同时使用
    public long startTime;
    public long endTime;
    //是否设置为全天
    public boolean isAllDay;


    public TaskSetTimeEntity(long dueTime, boolean isAllDay) {
        timeType = 1;
        this.dueTime = dueTime;
        this.isAllDay = isAllDay;
    }

    public TaskSetTimeEntity(long startTime, long endTime, boolean isAllDay) {
        timeType = 2;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isAllDay = isAllDay;
    }


    @Override
    public boolean equals(Object o) {
        if (o instanceof TaskSetTimeEntity) {
            TaskSetTimeEntity tmp = (TaskSetTimeEntity) o;
            return timeType == tmp.timeType
                    && isAllDay == tmp.isAllDay
                    && dueTime == tmp.dueTime
                    && startTime == tmp.startTime
                    && endTime == tmp.endTime;
        }
        // For any other type this is an identity comparison, so it yields false.
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        int result = timeType;
        result = 31 * result + (isAllDay ? 1 : 0);
        // Folds the long's high and low halves into an int, as Long.hashCode does.
        result = 31 * result + (int) (dueTime ^ (dueTime >>> 32));
        result = 31 * result + (int) (startTime ^ (startTime >>> 32));
        result = 31 * result + (int) (endTime ^ (endTime >>> 32));
        // Example: type 1, all-day, dueTime 5 and the other times 0 give 32, then 997, 30907 and
        // finally 958117.
        return result;
    }
}
