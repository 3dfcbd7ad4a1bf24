package com.prinotra.alpha.module.task.model;

import java.io.Serializable;

/**
 * 任务提醒
 */
public class TaskReminderEntity implements Serializable {

    /**
     * 自定义提醒时间
     */
    public static class CustomTimeItemEntity implements Serializable {
    }
}
