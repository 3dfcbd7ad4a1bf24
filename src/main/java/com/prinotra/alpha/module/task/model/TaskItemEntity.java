/*
 * Holds one task for list and detail screens together with local display state, and implements
 * SelectableEntity through a private selection flag. The getCompatibility getters give callers one
 * way to read matter, work type and attendees. Only the work-type getter does more than return a
 * field.
 */
package com.prinotra.alpha.module.task.model;

import android.text.TextUtils;

import com.prinotra.alpha.module.timing.model.WorkType;
import com.prinotra.recyclerviewadapter.SelectableEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 任务（列表项与详情共用）
 */
public class TaskItemEntity implements Serializable, SelectableEntity {
    public String id;
    public String name;
    /**
     * 任务描述
     */
    public String detail;
    /**
     * 是否已完成
     */
    public boolean state;
    /**
     * 是否有效（已删除的任务为 false）
     */
    public boolean valid;
    /**
     * 0 任务 1 分组头
     */
    public int type;
    /**
     * 时间类型：1 截止时间 2 开始结束时间，null 无时间
     */
    public Integer timeType;
    /**
     * 1 全天 0 非全天
     */
    public int dayType;
    public long dueTime;
    public long startTime;
    public long endTime;
    public long finishTime;
    public long gmtModified;
    public List<Long> remindTime;
    public TaskSetRepeatEntity repeatSetting;

    public String matterId;
    public String matterName;
    public String taskGroupId;
    public String taskGroupName;
    public String parentId;
    public String parentName;
    public String createUserId;
    public String workTypeId;
    public WorkType.SubWorkType workType;
    public int taskOrder;

    public List<AttendeeEntity> attendees;
    public List<String> rights;
    public boolean hasAllRights;
    public boolean favorite;

    public int itemCount;
    public int completedItemCount;
    public int attachmentCount;
    public int commentCount;
    public int dynamicCount;
    public long timingSum;

    /**
     * 本地状态：分组名、是否在计时、子任务是否展开
     */
    public String displayGroup;
    public boolean isTiming;
    public boolean isExpand;
    public List<TaskItemEntity> childs;

    /**
     * Private but not transient, so it is written out with the task under Java serialization.
     */
    private boolean isItemSelected;

    public String getCompatibilityMatterId() {
        return matterId;
    }

    public String getCompatibilityMatterName() {
        return matterName;
    }

    public String getCompatibilityWorkTypeId() {
        // Falls back to the nested workType's id only when workTypeId is null or empty. For
        // example, workTypeId "" with workType.id "w1" returns "w1". With no workType, the null or
        // empty workTypeId is returned as is.
        if (TextUtils.isEmpty(workTypeId) && workType != null) {
            return workType.id;
        }
        return workTypeId;
    }

    public List<AttendeeEntity> getCompatibilityAttendeeList() {
        return attendees;
    }

    @Override
    public boolean isItemSelected() {
        return isItemSelected;
    }

    @Override
    public void setItemSelect(boolean itemSelected) {
        this.isItemSelected = itemSelected;
    }

    @Override
    public void toggleItemSelect() {
        // Inverts the current flag, so two calls in a row leave it unchanged.
        this.isItemSelected = !isItemSelected;
    }
}
