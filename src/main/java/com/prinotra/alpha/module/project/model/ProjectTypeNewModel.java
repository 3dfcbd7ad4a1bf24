/*
 * Project type response: one parent type, a count and the list of its sub-types. Both levels share
 * the ParentType shape, and toString gives each level readable text for logging.
 */
package com.prinotra.alpha.module.project.model;

import java.io.Serializable;
import java.util.List;

/**
 * 项目类型接口
 */
public class ProjectTypeNewModel implements Serializable {

    public ParentType parentMatterType;
    public int subMatterTypeCount;
    /**
     * The sub-type list and the count come from the response separately. No code here checks that
     * they agree.
     */
    public List<ParentType> subMatterTypes;
    @Override
    public String toString() {
        // The text leaves out subMatterTypeCount and shows only the parent and its sub-type list.
        return "ProjectTypeNewModel{" +
                "parentMatterType=" + parentMatterType +
                ", subMatterTypes=" + subMatterTypes +
                '}';
    }

    public static class ParentType implements Serializable {

        public int id;
        public String name;
        public String code;
        public String remark;
        public int displayOrder;
        public int judicialMatterTypeId;
        /**
         * Boxed, unlike the other ints, so it can stay null when the key is missing.
         */
        public Integer typeOfParentMatterType;
        public int parentId;
        @Override
        public String toString() {
            // Strings are wrapped in single quotes, so a null shows as 'null'. parentId is not
            // included.
            return "ParentType{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", code='" + code + '\'' +
                    ", remark='" + remark + '\'' +
                    ", displayOrder=" + displayOrder +
                    ", judicialMatterTypeId=" + judicialMatterTypeId +
                    ", typeOfParentMatterType=" + typeOfParentMatterType +
                    '}';
        }
    }
}
