/*
 * Callback reporting edit and repeat state and asking the implementer to show the repeat-edit
 * dialog.
 */
package com.prinotra.alpha.module.task.common;

public interface TaskEditListener {

    /**
     * 是否正在编辑
     *
     * @return
     */
    boolean isEditing();

    /**
     * 是否是重复任务
     *
     * @return
     */
    boolean isRepeatTask();

    /**
     * 修改重复提示框
     */
    void showRepeatEditDialog();
}
