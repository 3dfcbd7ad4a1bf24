/*
 * Reports task edits either for one TaskItemEntity or for a list of them in a single call.
 */
package com.prinotra.alpha.interfaces;

import com.prinotra.alpha.module.task.model.TaskItemEntity;

import java.util.List;

public interface OnTasksChangeListener {

    /**
     * 单个任务改变
     *
     * @param taskItemEntity
     */
    void onTaskChanged(TaskItemEntity taskItemEntity);

    /**
     * 多个任务改变
     *
     * @param taskItemEntities
     */
    void onTasksChanged(List<TaskItemEntity> taskItemEntities);

}
