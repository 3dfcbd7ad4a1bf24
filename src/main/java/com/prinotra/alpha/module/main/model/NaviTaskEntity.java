/*
 * Stores the settings of a task panel: which task list it shows, the completion filter, and the
 * project, task group or user that scope the list, plus the loaded task items. getTitleName builds
 * the panel heading from those settings.
 */
package com.prinotra.alpha.module.main.model;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class NaviTaskEntity implements Serializable {
    public ArrayList<TaskItemEntity> taskItemEntities;
    public int type = 2;//  ("我的星标任务", 1), ("今日任务", 2), ("项目任务", 3), ("项目 - 任务组任务", 4), ("他人任务", 5), ("个人任务", 6)
    public int taskStateType = 1;  //  ("未完成", 1), ("已完成", 2), ("全部", 3)

    public String matterId;
    public String matterName;
    public String taskGroupId;
    public String taskGroupName;
    public String userId;
    public String userName;

    /**
     * Types 1, 2 and 6 read fixed string resources, 3 uses the project name, 4 joins the project
     * and group names, and 5 formats userName into a resource. Any other type gives an empty
     * string.
     */
    public String getTitleName() {
        switch (type) {
            case 1:
                return BaseApplication.getApplication().getString(R.string.navi_task_my_star_task);
            case 2:
                return BaseApplication.getApplication().getString(R.string.navi_task_today_task);
            case 3:
                return matterName != null ? matterName : "";
            case 4:
                // Replaces empty names with "" and writes them back into the fields before
                // joining. Example: matterName "A" and taskGroupName null give "A - ".
                matterName = StringUtils.isEmpty(matterName) ? "" : matterName;
                taskGroupName = StringUtils.isEmpty(taskGroupName) ? "" : taskGroupName;
                return matterName + " - " + taskGroupName;
            case 5:
                return BaseApplication.getApplication().getString(R.string.navi_somebody_task, userName);
            case 6:
                return BaseApplication.getApplication().getString(R.string.task_personal_task);
            default:
                return "";
        }
    }

}
