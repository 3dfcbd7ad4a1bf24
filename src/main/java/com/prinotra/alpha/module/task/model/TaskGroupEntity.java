/*
 * Holds a task group that belongs to a project and can be selected in a list. Equality and hashing
 * use the group id only, so the selection flag and counts never affect matching. It implements
 * both selectable-entity interfaces through one shared flag.
 */
package com.prinotra.alpha.module.task.model;

import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.architecture.adapter.IICourtSelectableEntity;
import com.prinotra.recyclerviewadapter.SelectableEntity;

import java.io.Serializable;

/**
 * @func:任务组实体
 */

public class TaskGroupEntity implements Serializable, SelectableEntity, IICourtSelectableEntity {
    public String id;
    public String name;
    public int taskCount;

    public String matterId;//所属项目id
    public String matterName;//所属项目name

    private boolean isItemSelected;

    @Override
    public boolean isItemSelected() {
        return isItemSelected;
    }

    @Override
    public void setItemSelect(boolean isSelected) {
        isItemSelected = isSelected;
    }

    @Override
    public void toggleItemSelect() {
        // Inverts the flag in place; a new object starts unselected, as a boolean field defaults
        // to false.
        isItemSelected = !this.isItemSelected;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof TaskGroupEntity) {
            // Uses instanceof rather than a class check, so any TaskGroupEntity subclass with the
            // same id also compares equal.
            return StringUtils.equals(((TaskGroupEntity) obj).id, this.id, false);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, so groups without an id all share one hash bucket.
        return id == null ? 0 : id.hashCode();
    }
}
