/*
 * Holds one page of tasks with page index, page size, total count and the task list.
 */
package com.prinotra.alpha.module.task.model;

import java.io.Serializable;
import java.util.List;

/**
 * Description  任务列表 对象实体
 */
public class TaskListEntity implements Serializable {

    public int pageIndex;

    public int pageSize;

    public int count;

    public List<TaskItemEntity> data;
}
