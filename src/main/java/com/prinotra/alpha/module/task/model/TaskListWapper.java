/*
 * Wraps the list of tasks that belong to a task group.
 */
package com.prinotra.alpha.module.task.model;

import java.util.List;

/**
 * 类描述：任务组的任务
 */

public class TaskListWapper {
    public List<TaskItemEntity> data;
}
