/*
 * Callback for asking whether a task repeats and for showing the repeat-edit dialog.
 */
package com.prinotra.alpha.module.task.common;

public interface RepeatTaskListener {

    /**
     * 是否是重复任务
     *
     * @return
     */
    boolean isRepeatTask();

    /**
     * 修改重复提示框
     */
    void showModifyRepeatDialog();
}
