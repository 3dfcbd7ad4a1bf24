/*
 * Holds one reminder option, made of a display key, a timestamp string and an optional custom
 * time, plus a selection flag. A selectable list adapter can read, set and flip that flag through
 * the SelectableEntity methods.
 */
package com.prinotra.alpha.module.document.model;

import com.prinotra.alpha.module.task.model.TaskReminderEntity;
import com.prinotra.recyclerviewadapter.SelectableEntity;

import java.io.Serializable;

/**
 * 添加提醒
 */
public class ReminderItemEntity implements Serializable, SelectableEntity {
    /**
     * 显示的key
     */
    public String timeKey;

    /**
     * 时间戳
     */
    public String timeValue;

    /**
     * 自定义时间
     */
    public TaskReminderEntity.CustomTimeItemEntity customTimeItemEntity;
    /**
     * Pure selection state that starts false and is left out of toString.
     */
    private boolean isItemSlected;

    @Override
    public String toString() {
        return "ReminderItemEntity{" +
                "timeKey='" + timeKey + '\'' +
                ", timeValue='" + timeValue + '\'' +
                ", customTimeItemEntity=" + customTimeItemEntity +
                '}';
    }

    @Override
    public boolean isItemSelected() {
        return isItemSlected;
    }

    @Override
    public void setItemSelect(boolean itemSelected) {
        this.isItemSlected = itemSelected;
    }

    @Override
    public void toggleItemSelect() {
        // Inverts the current flag, so two calls in a row restore the original state.
        this.isItemSlected = !isItemSlected;
    }
}
