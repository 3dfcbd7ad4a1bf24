/*
 * Holds one task group: its id, name, task count and the tasks in that group.
 */
package com.prinotra.alpha.module.task.model;

import java.io.Serializable;
import java.util.List;

/**
 * @func:任务组实体
 */

public class TaskEntity implements Serializable {

    public String groupId;
    public String groupName;
    public int groupTaskCount;
    public List<TaskItemEntity> items;

}
