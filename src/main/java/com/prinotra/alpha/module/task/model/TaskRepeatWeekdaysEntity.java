/*
 * Selectable weekday option for weekly repeats that pairs a display name with an int unit; the
 * private selection flag is changed only through the three SelectableEntity methods.
 */
package com.prinotra.alpha.module.task.model;

import com.prinotra.recyclerviewadapter.SelectableEntity;

import java.io.Serializable;

/**
 * 每周的具体日期
 */

public class TaskRepeatWeekdaysEntity implements Serializable, SelectableEntity, Cloneable {
    private boolean isItemSelected;
    /**
     * 具体描述
     */
    public String name;
    /**
     * 值
     */
    public int unit;

    @Override
    public boolean isItemSelected() {
        return this.isItemSelected;
    }

    @Override
    public void setItemSelect(boolean isItemSelected) {
        this.isItemSelected = isItemSelected;
    }

    @Override
    public void toggleItemSelect() {
        this.isItemSelected = !isItemSelected;
    }
}
