/*
 * Holds a timing list: the total duration in milliseconds and its entries. Each entry is a
 * serializable record of one timing: the ids and names of its task, matter and work type, times in
 * milliseconds, state codes, and a selection flag used by list adapters. Equality and hash code
 * depend only on pkId, so two entries with the same pkId match in list lookups whatever their
 * other fields hold.
 */
package com.prinotra.alpha.module.timing.model;

import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.recyclerviewadapter.SelectableEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 计时列表实体
 */
public class TimeEntity implements Serializable {
    public long timingSum;//计时总时长(毫秒)
    public List<ItemEntity> items;

    /**
     * 计时条目
     */
    public static class ItemEntity implements Serializable, SelectableEntity {
        /**
         * 按计时id在列表中查找条目用
         */
        public static final ItemEntity singleInstace = new ItemEntity();

        public String pkId;//计时id
        public String name;//计时名称
        public String taskPkId;//任务id
        public String taskName;//任务名称
        public String matterPkId;//项目id
        public String matterName;//项目名称
        public String workTypeId;//工作类型id
        public String workTypeName;//工作类型名称
        public String createUserId;//创建人id
        public String username;//创建人名称
        public String clientId;
        public long workDate;//计时日期
        public long startTime;//开始时间
        public long endTime;//结束时间
        public long useTime;//时长(毫秒)
        public long createTime;
        public int state;//0计时中,1已结束
        public int approveState;//0待审批,1已通过,2已驳回
        /**
         * Defaults to 1, so an entry counts as normal unless the value is set otherwise.
         */
        public int anomalyStatus = 1;//1正常,0异常
        /**
         * Selection is UI state kept outside equals and hashCode, so toggling it never changes how
         * an entry is found.
         */
        private boolean isItemSelected;

        @Override
        public boolean equals(Object o) {
            if (o instanceof ItemEntity) {
                return StringUtils.equals(((ItemEntity) o).pkId, pkId, false);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Matches equals by hashing pkId alone; a null pkId hashes to 0.
            return pkId != null ? pkId.hashCode() : 0;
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
            isItemSelected = !isItemSelected;
        }
    }
}
