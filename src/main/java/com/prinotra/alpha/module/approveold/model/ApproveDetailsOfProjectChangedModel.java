/*
 * Models the project-change variant of an approval detail. Besides the nested "approDO" object and
 * the top-level matter fields, it carries change records. Each record has a before list, an after
 * list and a changed flag that picks which list is shown. ChangedGroupWrapItem bundles a group
 * name with items for display. convertWrapItem4MatterLevel rewrites the level codes "1" to "4" in
 * a record's item texts into their labels, in place.
 */
package com.prinotra.alpha.module.approveold.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Description  审批——项目变更 实体
 */
public class ApproveDetailsOfProjectChangedModel extends ApproveDetailsWrapEntity {
    @SerializedName("approDO")
    private OldApproveDetailsEntity approDo;

    @Override
    public OldApproveDetailsEntity getApproDo() {
        return approDo;
    }

    public String matterId;//项目id
    public String matterName;
    public int matterType; //1=专项；2=非专项（专项和非专项本质是一样的，只是用户要用来过滤
    public int pMatterType;//1=专项；2=非专项（专项和非专项本质是一样的，只是用户要用来过滤
    public String pMatterName;//所在专项类型  pMatter_TypeName
    public String matterTypeName;


    /**
     * Same rule as the other detail models: the nested matterId wins unless the nested object is
     * null or its id is empty; otherwise the top-level matterId is returned.
     */
    public String getRealMatterId() {
        if (approDo != null
                && !TextUtils.isEmpty(approDo.matterId)) {
            return approDo.matterId;
        }
        return matterId;
    }

    public DifferencesDTO differencesDTO;

    /**
     * 更改记录
     */
    public static class DifferencesDTO {
        /**
         * count is a separate JSON value carried next to the list and is not derived from it here.
         */
        public int count;
        public List<DifferencesWrapItem> differences;
    }

    /**
     * 父子 更改记录
     */
    public static class DifferencesWrapItem implements Serializable {
        public String name;//更改类型 标识 差异码
        public String title;//更改类型
        public boolean changed;//是否有变化
        public List<DifferencesItem> before;//变化前
        public List<DifferencesItem> after;//变化后

        /**
         * Returns after when changed is true and before otherwise, even if the chosen list is
         * null; it never falls back to the other list.
         */
        public List<DifferencesItem> getShowData() {
            return changed ? after : before;
        }

        /**
         * Picks the same list as getShowData and returns its first element, or null when that list
         * is null or empty. For example, changed=false with an empty before gives null even if
         * after has items.
         */
        public DifferencesItem getShowDataFirst() {
            return changed ? ((after == null || after.isEmpty()) ? null : after.get(0)) : ((before == null || before.isEmpty()) ? null : before.get(0));
        }
    }

    /**
     * 更改项
     */
    public static class DifferencesItem implements Serializable {
        public String name;
        public String text;
        public String pkId;//    项目干系人id
        public String icon;//  图片
        public int conflictCount;//    利益冲突/1=有利益冲突 0/无利益冲突
    }

    /**
     * 组装好的数据
     */
    public static class ChangedGroupWrapItem {
        public String groupName;
        public List<DifferencesItem> items;
        /**
         * Stored by the constructor together with the name and items; nothing in this class reads
         * it.
         */
        public boolean isBeforeChanged;

        public ChangedGroupWrapItem(String groupName, List<DifferencesItem> items, boolean isBeforeChanged) {
            this.groupName = groupName;
            this.items = items;
            this.isBeforeChanged = isBeforeChanged;
        }
    }

    //无等级
    private static final String NO_LEVEL = "1";
    //低
    private static final String LOW_LEVEL = "2";
    //中
    private static final String MIDDLE_LEVEL = "3";
    //高
    private static final String HIGH_LEVEL = "4";

    /**
     * Labels returned by convertMatterLevel, paired one to one with the four codes above.
     */
    private static final String NO_LEVEL_TEXT = "无等级";
    private static final String LOW_LEVEL_TEXT = "低";
    private static final String MIDDLE_LEVEL_TEXT = "中";
    private static final String HIGH_LEVEL_TEXT = "高";

    /**
     * 将 项目等级 1-4 转成 无等级 低 中 高
     */
    public static DifferencesWrapItem convertWrapItem4MatterLevel(DifferencesWrapItem wrapItem) {
        // A null record passes straight through as null, so callers must check the result.
        if (wrapItem == null) {
            return null;
        }
        // Mutates each item's text in place and returns the same object, so the caller's record
        // changes too. Running it twice empties the labels: "2" becomes 低 on the first pass, and 低
        // then matches no code and becomes "".
        if (wrapItem.before != null
                && !wrapItem.before.isEmpty()) {
            for (DifferencesItem differencesItem : wrapItem.before) {
                differencesItem.text = convertMatterLevel(differencesItem.text);
            }
        }
        if (wrapItem.after != null
                && !wrapItem.after.isEmpty()) {
            for (DifferencesItem differencesItem : wrapItem.after) {
                differencesItem.text = convertMatterLevel(differencesItem.text);
            }
        }
        return wrapItem;
    }


    /**
     * 项目等级转文字
     */
    private static String convertMatterLevel(String matterLevel) {
        // Any text other than the four codes, including null or an already converted label, maps
        // to the empty string. For example, "3" gives 中 and "5" gives "".
        String res = "";
        if (NO_LEVEL.equals(matterLevel)) {
            res = NO_LEVEL_TEXT;
        } else if (LOW_LEVEL.equals(matterLevel)) {
            res = LOW_LEVEL_TEXT;
        } else if (MIDDLE_LEVEL.equals(matterLevel)) {
            res = MIDDLE_LEVEL_TEXT;
        } else if (HIGH_LEVEL.equals(matterLevel)) {
            res = HIGH_LEVEL_TEXT;
        }
        return res;
    }
}
