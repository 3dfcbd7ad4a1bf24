/*
 * Task reminder settings held as two string lists: custom times and rule times.
 */
package com.prinotra.alpha.module.task.model;

import java.util.List;

/**
 * Description  任务提醒设置类型
 */

public class TaskSetRemindEntity {
    public List<String> customTime;
    public List<String> ruleTime;
}
