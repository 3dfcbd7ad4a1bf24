/*
 * Callbacks through which repeat-task handling asks a screen whether an operation needs the
 * edit-repeat dialog, reads and sets its editing and first-edit state, and refreshes or replaces
 * its task data.
 */
package com.prinotra.alpha.module.task.common;

import com.prinotra.alpha.module.task.model.TaskItemEntity;

/**
 * Description  对重复任务编辑命令的监听,处理重复任务
 */
public interface TaskRepeatEditListener {
    //是否是需要询问重复弹窗的task
    boolean isRepeatTask();

    //对该操作类型是否需要显示编辑重复任务弹窗
    boolean isNeedShowEditRepeatDialog(int repeatOperateType);

    //是否处于编辑状态
    boolean isEditing();

    //是否是详情页第一次编辑
    boolean isFirstEdit();

    void setFirstEdit(boolean firstEdit);

    //是否是编辑后续任务
    boolean isEditAfterwardsTask();

    //从服务端更新任务数据
    void  updateTaskEntityFromService();

    //编辑了更新原始数据
    void updateTaskEntity(TaskItemEntity updateEntity);
}
