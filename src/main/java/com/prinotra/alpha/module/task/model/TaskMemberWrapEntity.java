/*
 * Wraps the list of members of a task.
 */
package com.prinotra.alpha.module.task.model;

import java.util.List;

/**
 * @func:任务的参与人信息
 */

public class TaskMemberWrapEntity {
    public List<TaskMemberEntity> members;
}
