/*
 * Project type option for a selectable list. Its equality, hash and sort order all depend on the
 * int oldParentType alone, while newParentType is the string that concatTypeV2 joins into a
 * comma-separated list.
 */
package com.prinotra.alpha.module.project.model;

import com.prinotra.alpha.entity.bean.SimpleSelectableEntity;

import java.io.Serializable;
import java.util.List;

public class ProjectTypeEntity extends SimpleSelectableEntity implements Serializable, Comparable<ProjectTypeEntity> {

    public String name;
    public  int oldParentType;
    public String newParentType;
    public int icon;


    public ProjectTypeEntity() {

    }


    public ProjectTypeEntity(String name, int oldParentType, String newParentType, int icon) {
        this.name = name;
        this.oldParentType = oldParentType;
        this.newParentType = newParentType;
        this.icon = icon;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (o instanceof ProjectTypeEntity) {
            ProjectTypeEntity that = (ProjectTypeEntity) o;
            // Two types with the same oldParentType are equal even if their name, icon or
            // newParentType differ.
            return (oldParentType == that.oldParentType);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Returns the int code itself, which agrees with equals.
        return oldParentType;
    }

    @Override
    public int compareTo(ProjectTypeEntity o) {
        if (o == null) return 1;
        // Sorts ascending by oldParentType, so 3 compared with 7 gives -4. A null argument gives
        // 1, which places this object after null.
        return this.oldParentType - o.oldParentType;
    }

    /**
     * 拼接 id
     */
    public static String concatTypeV2(List<ProjectTypeEntity> datas) {
        // A null list gives "" rather than throwing.
        if (datas == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (ProjectTypeEntity entity : datas) {
            // Each value is followed by a comma, so "a" and "b" first build "a,b,". A null
            // newParentType is appended as the text "null".
            stringBuilder.append(entity.newParentType);
            stringBuilder.append(",");
        }
        int len = stringBuilder.length();
        // 去掉末尾的分隔符
        if (len > 0 && stringBuilder.charAt(len - 1) == ',') {
            stringBuilder.deleteCharAt(len - 1);
        }
        return stringBuilder.toString();
    }
}
