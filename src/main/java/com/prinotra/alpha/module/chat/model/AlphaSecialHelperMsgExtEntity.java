/*
 * Serializable extension data carried by helper messages, describing a task and its matter, the
 * operator, start, due and end times, and repeat settings.
 */
package com.prinotra.alpha.module.chat.model;

import com.prinotra.alpha.module.task.model.TaskSetRepeatEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Description 小助手 拓展对象
 */

public class AlphaSecialHelperMsgExtEntity implements Serializable {

    /**
     * dueTime, endTime and startTime are plain long values; this class fixes neither their unit
     * nor their epoch.
     */
    public long dueTime;
    public long endTime;
    public String matterId;
    public String matterName;
    public String operatorId;
    public String operatorName;
    public long startTime;
    public String taskId;
    public String taskName;
    /**
     * 1 -->(新)开始时间判断1-3，3（其他）
     * 2 -->(新)开始时间判断1-3，1是今天开始，2是昨天开始，3是其他
     * 3 -->(新)开始时间判断1-3，2是明天开始，3是其他
     * 4 -->(新)截止时间判断相同
     * 5 -->(新)二次编辑回显
     * 6 -->(新)无时间
     */
    public int timeType;
    // 日期集合    // 格式：2019-01-01
    public List<String> customTime;
    // 日期集合  //周月
    public List<String> ruleTime;
    // 0表示非循环，1表示循环  //周月
    public int dayType;
    // 周期对象     //周月
    public TaskSetRepeatEntity repeatSetting;
}
