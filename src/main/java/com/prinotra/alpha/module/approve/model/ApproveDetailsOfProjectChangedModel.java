/*
 * Project change approval details: beside the shared project fields, a DifferencesDTO lists the
 * changed fields with their before and after values. Static helpers rewrite numeric matter level
 * codes inside a DifferencesWrapItem into display text, changing the items in place.
 * DifferencesWrapItem uses its changed flag to choose which side to show. ChangedGroupWrapItem
 * groups the items of one side under a name.
 */
package com.prinotra.alpha.module.approve.model;

import android.text.TextUtils;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.prinotra.json.IntegerTypeAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * 项目变更
 */
public class ApproveDetailsOfProjectChangedModel extends ApproveDetailsOfProjectModel {

    /**
     * Read as a plain ApproveDetailsEntity; getRealMatterId reads matterId from it.
     */
    @SerializedName("approDO")
    private ApproveDetailsEntity approDo;
    public DifferencesDTO differencesDTO;

    @Override
    public ApproveDetailsEntity getApproDo() {
        return approDo;
    }

    /**
     * Returns the approDO matterId when it is non-empty, otherwise the wrapper matterId, which may
     * be null.
     */
    public String getRealMatterId() {
        if (approDo != null && !TextUtils.isEmpty(approDo.matterId)) {
            return approDo.matterId;
        }
        return matterId;
    }

    /**
     * Level codes as they appear in DifferencesItem.text before conversion; each maps to the text
     * constant with the same prefix.
     */
    private static final String NO_LEVEL = "1";
    private static final String LOW_LEVEL = "2";
    private static final String MIDDLE_LEVEL = "3";
    private static final String HIGH_LEVEL = "4";

    private static final String NO_LEVEL_TEXT = "无等级";
    private static final String LOW_LEVEL_TEXT = "低";
    private static final String MIDDLE_LEVEL_TEXT = "中";
    private static final String HIGH_LEVEL_TEXT = "高";

    /**
     * Mutates the given item in place and returns that same instance. Null gives null, and a null
     * or empty side is skipped. A before text of "3" and an after text of "4" end up as
     * MIDDLE_LEVEL_TEXT and HIGH_LEVEL_TEXT. Running it twice blanks every text, since converted
     * text no longer matches any code.
     */
    public static DifferencesWrapItem convertWrapItem4MatterLevel(DifferencesWrapItem wrapItem) {
        if (wrapItem == null) return null;
        if (wrapItem.before != null && !wrapItem.before.isEmpty()) {
            for (DifferencesItem differencesItem : wrapItem.before) {
                differencesItem.text = convertMatterLevel(differencesItem.text);
            }
        }
        if (wrapItem.after != null && !wrapItem.after.isEmpty()) {
            for (DifferencesItem differencesItem : wrapItem.after) {
                differencesItem.text = convertMatterLevel(differencesItem.text);
            }
        }
        return wrapItem;
    }

    /**
     * The constant is compared first, so a null level matches nothing; any unmatched value, null
     * included, becomes an empty string.
     */
    private static String convertMatterLevel(String level) {
        if (NO_LEVEL.equals(level)) {
            return NO_LEVEL_TEXT;
        } else if (LOW_LEVEL.equals(level)) {
            return LOW_LEVEL_TEXT;
        } else if (MIDDLE_LEVEL.equals(level)) {
            return MIDDLE_LEVEL_TEXT;
        } else if (HIGH_LEVEL.equals(level)) {
            return HIGH_LEVEL_TEXT;
        }
        return "";
    }


    /**
     * Top-level differences payload: a count and the list of changed entries.
     */
    public static class DifferencesDTO {
        public int count;
        public List<DifferencesWrapItem> differences;
    }

    /**
     * Pairs a group name with its items and whether they show the state before the change.
     */
    public static class ChangedGroupWrapItem {
        public String groupName;
        public List<DifferencesItem> items;
        public boolean isBeforeChanged;//是否是变更之前

        public ChangedGroupWrapItem(String groupName, List<DifferencesItem> items, boolean isBeforeChanged) {
            this.groupName = groupName;
            this.items = items;
            this.isBeforeChanged = isBeforeChanged;
        }
    }

    public static class DifferencesWrapItem implements Serializable {
        public long approveId;
        public List<DifferencesItem> before;//修改前的内容
        public List<DifferencesItem> after;//修改后的内容
        public boolean changed;//true 修改后的内容 否则修改前的内容
        public String title;
        public String name;

        /**
         * Returns after when changed is true, otherwise before; either may be null.
         */
        public List<DifferencesItem> getShowData() {
            if (changed) {
                return after;
            }
            return before;
        }

        /**
         * First item of the side chosen by changed, or null when that side is null or empty; the
         * other side is never consulted.
         */
        public DifferencesItem getShowDataFirst() {
            if (changed) {
                if (after != null && !after.isEmpty()) {
                    return after.get(0);
                }
            } else {
                if (before != null && !before.isEmpty()) {
                    return before.get(0);
                }
            }
            return null;
        }
    }

    public static class DifferencesItem implements Serializable {
        public String name;
        public String text;
        public String pkId;
        public String icon;
        /**
         * Read through IntegerTypeAdapter; it stays 0 when absent.
         */
        @JsonAdapter(IntegerTypeAdapter.class)
        public int conflictCount;
    }

}
