/*
 * Carries an action code, while the task entity is not set by the constructor and stays null
 * unless assigned.
 */
package com.prinotra.alpha.entity.event;

import com.prinotra.alpha.module.task.model.TaskItemEntity;

/**
 * 任务变化(EventBus): action 1 移除条目, 3 / 6 刷新列表, 7 添加条目
 */
public class TaskActionEvent {
    public int action;
    public TaskItemEntity entity;

    public TaskActionEvent(int action) {
        this.action = action;
    }
}
