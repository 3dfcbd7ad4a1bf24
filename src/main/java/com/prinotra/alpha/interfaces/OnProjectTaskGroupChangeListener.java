package com.prinotra.alpha.interfaces;

import com.prinotra.alpha.module.project.model.ProjectEntity;
import com.prinotra.alpha.module.task.model.TaskGroupEntity;

/**
 * The init methods preset a selection, the getters return current ids, and the onChange callbacks
 * report each select or deselect.
 */
public interface OnProjectTaskGroupChangeListener {
    /**
     * 初始化选中的项目
     *
     * @param project
     */
    void initSelectedProject(ProjectEntity project);

    /**
     * 初始化选中的分组
     *
     * @param taskGroupEntity
     */
    void initSelectedTaskGroup(TaskGroupEntity taskGroupEntity);

    String getSelectedProjectId();

    String getSelectedTaskGroupId();

    /**
     * 选中 或者取消了 项目
     *
     * @param selected
     * @param projectEntity
     */
    void onChangeProject(boolean selected, ProjectEntity projectEntity);

    /**
     * 选中 或者取消了 任务组
     *
     * @param selected
     * @param taskGroupEntity
     */
    void onChangeTaskGroup(boolean selected, TaskGroupEntity taskGroupEntity);
}
