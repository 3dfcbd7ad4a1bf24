/*
 * Groups one parent work type with its subtypes and their count, for Serializable transfer. Parent
 * and subtype equality rests on id alone, compared by StringUtils.equals with false as its third
 * argument. SubWorkType also implements SelectableEntity, keeping its own selected flag, so
 * adapters can set or toggle it without touching the id-based equality.
 */
package com.prinotra.alpha.module.timing.model;

import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.recyclerviewadapter.SelectableEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 计时模块工作类型
 */

public class WorkType implements Serializable {

    /**
     * 父类工作类型实体
     */
    public ParentWorkType parentWorkType;

    /**
     * 子类数量
     */
    public int subWorkTypeCount;

    /**
     * 子类工作类型List
     */
    public List<SubWorkType> subWorkTypes;

    public static class ParentWorkType implements Serializable {
        public String id;//工作类型id
        public String parentId;//父工作类型ID
        public String name;// 工作类型名称
        public String remark;//备注
        public String displayOrder;// 排序号
        public boolean enable;// 是否启用 true:启用,false:未启用

        @Override
        public boolean equals(Object o) {
            // Any object that is not a ParentWorkType, null included, is unequal. Other fields
            // such as name are ignored, so two records with the same id are equal even if their
            // text differs.
            if (o instanceof ParentWorkType) {
                return StringUtils.equals(((ParentWorkType) o).id, id, false);
            }
            return false;
        }

    }

    /**
     * A subtype that can be selected in a list, and that can carry the name of its parent.
     */
    public static class SubWorkType implements Serializable, SelectableEntity {
        public String id;//工作类型id
        public String parentId;//父工作类型ID
        public String name;// 工作类型名称
        public String remark;//备注
        public String displayOrder;// 排序号
        public boolean enable;// 是否启用 true:启用,false:未启用
        /**
         * Private with an accessor pair and set separately from the public fields, so it holds
         * only what a caller stores.
         */
        private String parentName;//父类型的类型名称
        /**
         * Only the three SelectableEntity methods below read or change this flag; equals does not
         * look at it.
         */
        private boolean isItemSelected;

        @Override
        public boolean equals(Object o) {
            if (o instanceof SubWorkType) {
                return StringUtils.equals(((SubWorkType) o).id, id, false);
            }
            return false;
        }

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
            // Flips the flag: false becomes true, and true becomes false.
            isItemSelected = !isItemSelected;
        }

        public String getParentName() {
            return parentName;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }
    }

}
