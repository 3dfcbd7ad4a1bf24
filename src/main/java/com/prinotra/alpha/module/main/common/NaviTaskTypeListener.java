/*
 * Callback for switching the shown fragment by an int type and for recording selections. A
 * project, task group, member or target project is stored through a setter and read back by its
 * paired getter. selectMyStar, selectPerson and selectDueTime take no argument.
 */
package com.prinotra.alpha.module.main.common;

import com.prinotra.alpha.module.project.model.ProjectEntity;
import com.prinotra.alpha.module.task.model.TaskGroupEntity;
import com.prinotra.alpha.module.task.model.TaskMemberEntity;

public interface NaviTaskTypeListener {
    void replaceFragment(int selectedType);

    void selectMyStar();

    int getSelectedType();

    void selectProject(ProjectEntity selectProjectEntity);

    ProjectEntity getSelectProject();

    void selectTaskGroup(TaskGroupEntity selectTaskGroup);

    TaskGroupEntity getSelectTaskGroup();

    void selectPerson();

    void selectOthers(TaskMemberEntity selectMemberEntity);

    TaskMemberEntity getSelectMemberEntity();

    void selectDueTime();
    void selectTargetProject(ProjectEntity targetProjectItem);
    ProjectEntity getTargetProject();
}
