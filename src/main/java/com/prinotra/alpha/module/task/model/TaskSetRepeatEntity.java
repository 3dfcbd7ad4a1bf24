/*
 * Repeat rule for a task, exchanged with the server and also shown as a selectable option.
 * Equality and hashing use only name, so list lookups match options by name regardless of rule
 * details or selection state. clone returns a shallow copy in which dayIndexList is shared with
 * the source.
 */
package com.prinotra.alpha.module.task.model;

import android.text.TextUtils;

import com.google.gson.annotations.JsonAdapter;
import com.prinotra.json.DateToLongAdapter;
import com.prinotra.recyclerviewadapter.SelectableEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Description 任务重复设置
 * <p>
 * id : 主键
 * createUserId : 创建人
 * gmtCreate : 创建时间
 * modifyUserId : 修改人
 * gmtModified : 修改时间
 * officeId : 事务所id
 * taskId : 任务id
 * name : 名称
 * repeatRule : 重复规则
 * customRepeatRule : 自定义重复规则
 * endType : 任务截止类型
 * endByDate : 任务结束时间
 * endByTimes : 停止次数
 * dayIndexList : 自定义参数
 */

public class TaskSetRepeatEntity implements Serializable, SelectableEntity, Cloneable {

    public String id;
    public String createUserId;
    public long gmtCreate;
    public String modifyUserId;
    public long gmtModified;
    public String officeId;
    @Deprecated
    public String taskId;
    public String name;
    public String repeatRule;
    public String customRepeatRule;
    public String endType;
    @JsonAdapter(DateToLongAdapter.class)
    public long endByDate;
    public String endByTimes;
    public List<Integer> dayIndexList;

    /**
     * Kept apart from equality, so selecting an option never changes how it matches.
     */
    private boolean isItemSelected;

    @Override
    public boolean isItemSelected() {
        return isItemSelected;
    }

    @Override
    public void setItemSelect(boolean selected) {
        isItemSelected = selected;
    }

    @Override
    public void toggleItemSelect() {
        isItemSelected = !isItemSelected;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof TaskSetRepeatEntity) {
            TaskSetRepeatEntity item = (TaskSetRepeatEntity) o;
            // TextUtils.equals is null-safe, and two null names count as equal.
            return TextUtils.equals(name, item.name);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }

    @Override
    public TaskSetRepeatEntity clone() {
        TaskSetRepeatEntity obj = null;
        try {
            // Object.clone copies fields shallowly; because the class implements Cloneable the
            // catch is not reached, and the result is not null.
            obj = (TaskSetRepeatEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return obj;
    }
}
