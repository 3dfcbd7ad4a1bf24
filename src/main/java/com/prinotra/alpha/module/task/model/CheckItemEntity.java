/*
 * Holds one check item of a parent task, compared and hashed by id only and copied shallowly
 * through clone.
 */
package com.prinotra.alpha.module.task.model;

import android.text.TextUtils;

/**
 * @func:子任务
 */
public class CheckItemEntity implements Cloneable {

    public String id;
    public String name;
    public boolean state;
    public String taskId;//所属父亲任务id

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        CheckItemEntity that = (CheckItemEntity) o;
        // An empty or null own id makes this false, so two separate items without ids never match;
        // only the same instance does, through the identity check above. Ids "a" and "a" match.
        return TextUtils.isEmpty(id)
                || !id.equals(that.id)
                ? false : true;
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
