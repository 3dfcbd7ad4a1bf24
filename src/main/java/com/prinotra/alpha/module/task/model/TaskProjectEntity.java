/*
 * Project entry for task filters that carries an extra pinyin string; pinyin plays no part in
 * equality or hashing.
 */
package com.prinotra.alpha.module.task.model;

import com.prinotra.alpha.module.project.model.ProjectEntity;

/**
 * Description  任务项目
 * <p>
 * 在项目基础上加了拼音
 */

public class TaskProjectEntity extends ProjectEntity {
    public String pinyin;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        // Two entries are equal only when the parent's equals holds and the inherited pkId
        // matches; two null pkIds count as equal.
        if (!super.equals(o)) return false;

        TaskProjectEntity that = (TaskProjectEntity) o;

        return pkId != null ? pkId.equals(that.pkId) : that.pkId == null;

    }

    @Override
    public int hashCode() {
        return pkId != null ? pkId.hashCode() : 0;
    }
}
