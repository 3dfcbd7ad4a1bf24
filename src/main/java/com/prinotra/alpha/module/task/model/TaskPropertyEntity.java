/*
 * Holds the task-list filter: the state type, the responsibility filter, the selected projects and
 * the selected members. Static factories build its defaults, and createDefaultPropertyEntity
 * combines the other factories with an empty project list and the current user from
 * TaskRemindUtils as the sole member.
 */
package com.prinotra.alpha.module.task.model;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.module.document.model.FilterDropEntity;
import com.prinotra.alpha.module.task.common.TaskRemindUtils;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.provider.util.SystemUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Description
 * 任务筛选属性: 任务状态类型, 负责类型, 所属项目, 任务参与者
 */

public class TaskPropertyEntity implements Serializable {
    //参与者
    public List<AttendeeEntity> members;
    //所属项目
    public List<TaskProjectEntity> projectEntities;
    //任务状态类型
    public int taskStateType;

    //我负责
    public FilterDropEntity filterDropEntity;

    public TaskPropertyEntity(int taskStateType, FilterDropEntity filterDropEntity, ArrayList<TaskProjectEntity> projectEntities, List<AttendeeEntity> members) {
        this.projectEntities = projectEntities;
        this.taskStateType = taskStateType;
        this.filterDropEntity = filterDropEntity;
        this.members = members;
    }

    /**
     * create default taskType
     */
    public static FilterDropEntity createDefaultTaskType() {
        // The label is the platform-only "me" prefix followed by the localized responsible text,
        // so outside platform type it is the responsible text alone.
        return new FilterDropEntity(getMeOnPlatformType() + SystemUtils.getString(BaseApplication.getApplication(), R.string.task_responsible).toString(), "", 1);
    }

    /**
     * "我"
     *
     * @return 平台类型下为"我", 否则为空字符串
     */
    public static String getMeOnPlatformType() {
        // Returns an empty string when not on platform type, so callers can concatenate the result
        // without checking it.
        return LoginInfoUtils.isPlatformType() ? SystemUtils.getString(BaseApplication.getApplication(), R.string.task_me).toString() : "";
    }

    /**
     * 默认状态
     *
     * @return 默认任务状态类型
     */
    public static int createDefaultTaskStateType() {
        return 1;
    }

    public static TaskPropertyEntity createDefaultPropertyEntity() {
        // Collections.singletonList gives a fixed-size list, so adding or removing members throws
        // UnsupportedOperationException; assign a new list instead.
        return new TaskPropertyEntity(createDefaultTaskStateType(), createDefaultTaskType(), new ArrayList<>(), Collections.singletonList(TaskRemindUtils.getTaskSelfMember()));
    }


}
