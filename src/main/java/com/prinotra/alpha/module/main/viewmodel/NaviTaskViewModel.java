/*
 * Holds the task-list filter chosen in the navigation: a type code plus, depending on the type, a
 * project, a task group or a member. initTaskTypeEntity loads a saved NaviTaskEntity into these
 * fields. The select methods set the type and call updateSelectedData, which clears fields that
 * don't belong to that type and then calls the selectTypeSuccess hook. getSelectedTypeEntity turns
 * the current state back into a NaviTaskEntity. targetProjectEntity is kept apart from this and
 * only gates selectTaskGroup.
 */
package com.prinotra.alpha.module.main.viewmodel;

import android.content.Context;

import com.prinotra.alpha.module.main.model.NaviTaskEntity;
import com.prinotra.alpha.module.project.model.ProjectEntity;
import com.prinotra.alpha.module.task.model.TaskGroupEntity;
import com.prinotra.alpha.module.task.model.TaskMemberEntity;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.ui.binding.AlphaBaseViewModel;

public class NaviTaskViewModel extends AlphaBaseViewModel {

    /**
     * Type code 1 to 6 as used below. The int default of 0 matches no case, so
     * getSelectedTypeEntity then returns only type 0.
     */
    public int selectedType;
    public TaskMemberEntity selectedTaskMemberEntity;
    public TaskGroupEntity selectedTaskGroupEntity;
    public ProjectEntity selectedProjectEntity;

    /**
     * Project whose groups are being browsed. updateSelectedData never clears it.
     */
    public ProjectEntity targetProjectEntity;

    public NaviTaskViewModel(Context context) {
        super(context);
    }

    /**
     * Restores state without clearing other fields and without calling selectTypeSuccess. Types 1,
     * 2 and 6 set only the type. The fields copied for types 3, 4 and 5 are the same ones
     * getSelectedTypeEntity reads back, so a round trip keeps the values.
     */
    public void initTaskTypeEntity(NaviTaskEntity taskTypeEntity) {
        if (taskTypeEntity == null) {
            return;
        }
        selectedType = taskTypeEntity.type;
        switch (taskTypeEntity.type) {
            case 3:
                selectedProjectEntity = new ProjectEntity();
                selectedProjectEntity.pkId = taskTypeEntity.matterId;
                selectedProjectEntity.name = taskTypeEntity.matterName;
                break;
            case 4:
                selectedTaskGroupEntity = new TaskGroupEntity();
                selectedTaskGroupEntity.matterId = taskTypeEntity.matterId;
                selectedTaskGroupEntity.matterName = taskTypeEntity.matterName;
                selectedTaskGroupEntity.id = taskTypeEntity.taskGroupId;
                selectedTaskGroupEntity.name = taskTypeEntity.taskGroupName;
                break;
            case 5:
                selectedTaskMemberEntity = new TaskMemberEntity();
                selectedTaskMemberEntity.userId = taskTypeEntity.userId;
                break;
        }
    }

    public void selectMyStar() {
        selectedType = 1;
        updateSelectedData();
    }

    public void selectDueTime() {
        selectedType = 2;
        updateSelectedData();
    }

    /**
     * A null project is ignored and the current type is kept.
     */
    public void selectProject(ProjectEntity projectEntity) {
        if (projectEntity == null) {
            return;
        }
        selectedType = 3;
        this.selectedProjectEntity = projectEntity;
        updateSelectedData();
    }

    /**
     * Only records the project: it changes no type and calls no hook.
     */
    public void selectTargetProject(ProjectEntity projectEntity) {
        if (projectEntity == null) {
            return;
        }
        this.targetProjectEntity = projectEntity;
    }

    public void selectPerson() {
        selectedType = 6;
        updateSelectedData();
    }

    public void selectTaskGroup(TaskGroupEntity taskGroup) {
        if (taskGroup == null) {
            return;
        }
        // A group can be chosen only after a target project has been set.
        if (targetProjectEntity == null) {
            return;
        }
        String taskGroupId = selectedTaskGroupEntity != null ? selectedTaskGroupEntity.id : null;
        // Choosing the group that is already selected (same id) returns early, so the hook is not
        // fired again.
        if (StringUtils.equals(taskGroup.id, taskGroupId, false)) {
            return;
        }
        selectedTaskGroupEntity = taskGroup;
        selectedType = 4;
        updateSelectedData();
    }

    /**
     * Unlike the other select methods this one accepts null; getSelectedTypeEntity then leaves
     * userId unset.
     */
    public void selectOthers(TaskMemberEntity taskMemberEntity) {
        selectedType = 5;
        selectedTaskMemberEntity = taskMemberEntity;
        updateSelectedData();
    }

    /**
     * Keeps only the entity that matches the type; for example, after selectProject the group and
     * member are cleared and the project stays.
     */
    private void updateSelectedData() {
        switch (selectedType) {
            case 1:
            case 2:
            case 6:
                selectedProjectEntity = null;
                selectedTaskGroupEntity = null;
                selectedTaskMemberEntity = null;
                break;
            case 3:
                selectedTaskGroupEntity = null;
                selectedTaskMemberEntity = null;
                break;
            case 4:
                selectedProjectEntity = null;
                selectedTaskMemberEntity = null;
                break;
            case 5:
                selectedProjectEntity = null;
                selectedTaskGroupEntity = null;
                break;
        }
        // The hook runs after the clearing, so any override sees consistent fields.
        selectTypeSuccess();
    }

    /**
     * For types 1, 2 and 6, and when the matching entity is null, only the type is filled in.
     */
    public NaviTaskEntity getSelectedTypeEntity() {
        NaviTaskEntity taskEntity = new NaviTaskEntity();
        taskEntity.type = selectedType;
        switch (selectedType) {
            case 3:
                if (selectedProjectEntity != null) {
                    taskEntity.matterId = selectedProjectEntity.pkId;
                    taskEntity.matterName = selectedProjectEntity.name;
                }
                break;
            case 4:
                if (selectedTaskGroupEntity != null) {
                    taskEntity.matterId = selectedTaskGroupEntity.matterId;
                    taskEntity.matterName = selectedTaskGroupEntity.matterName;
                    taskEntity.taskGroupId = selectedTaskGroupEntity.id;
                    taskEntity.taskGroupName = selectedTaskGroupEntity.name;
                }
                break;
            case 5:
                if (selectedTaskMemberEntity != null) {
                    taskEntity.userId = selectedTaskMemberEntity.userId;
                }
                break;
        }
        return taskEntity;
    }

    /***
     * 选择类型
     */
    public void selectTypeSuccess() {

    }
}
