/*
 * Holds the deleted, done and to-do task counts, each kept as a String.
 */
package com.prinotra.alpha.module.task.model;

import java.io.Serializable;

public class TaskCountEntity implements Serializable {
    public String deletedCount;//已删除任务数量
    public String doneCount;//已完成任务数量
    public String doingCount;//待办任务数量
}
