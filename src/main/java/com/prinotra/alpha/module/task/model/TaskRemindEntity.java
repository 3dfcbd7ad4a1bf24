/*
 * Reminder option that can be selected in a list; it is either a preset offset before the task
 * time or a custom time, and equality follows only the name.
 */
package com.prinotra.alpha.module.task.model;

import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.recyclerviewadapter.SelectableEntity;

import java.io.Serializable;

/**
 * Description  任务提醒
 */

public class TaskRemindEntity implements Serializable, SelectableEntity {

    public String name;           //名字  显示规则
    public long beforeMillis;       //任务时间之前 时间差
    public long customAddMillis;    //自定义时间
    public boolean isCustomAddRemind;//是否是自定义提醒

    public TaskRemindEntity(String name, boolean isCustomAddRemind, long millis) {
        this.name = name;
        this.isCustomAddRemind = isCustomAddRemind;
        // Only one of the two millis fields is set and the other stays 0, so readers must check
        // isCustomAddRemind before choosing which field to read.
        if (isCustomAddRemind) {
            customAddMillis = millis;
        } else {
            beforeMillis = millis;
        }
    }


    private boolean isItemSelected;

    @Override
    public boolean isItemSelected() {
        return isItemSelected;
    }

    @Override
    public void setItemSelect(boolean selected) {
        this.isItemSelected = selected;
    }

    @Override
    public void toggleItemSelect() {
        this.isItemSelected = !isItemSelected;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof TaskRemindEntity) {
            TaskRemindEntity item = (TaskRemindEntity) o;
            // Selection state and millis are ignored, so two options with the same name are
            // treated as one, for example in a set or an indexOf lookup.
            return StringUtils.equals(item.name, name, false);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }

}
