/*
 * Holds one task attendee that Gson reads from JSON, where each field accepts either its main key
 * or one alternate key. Identity rests on userId alone, so equals and hashCode match attendees by
 * id whatever their name, picture, role or selection state. The same object also carries a mutable
 * selection flag for selectable lists and a grouping tag for a list with suspended section
 * headers.
 */
package com.prinotra.alpha.module.task.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.prinotra.alpha.view.recyclerviewDivider.ISuspensionInterface;
import com.prinotra.recyclerviewadapter.SelectableEntity;

import java.io.Serializable;

/**
 * @func:参与人实体
 * @params: roleType =  0时 = 负责人  1 为参与人
 */
public class AttendeeEntity implements Serializable, Cloneable, SelectableEntity, ISuspensionInterface {

    /**
     * Gson reads this from "userId" or "id" but writes it only as "userId"; "name" and "avatar"
     * below work the same way.
     */
    @SerializedName(alternate = {"id"}, value = "userId")
    public String userId;
    @SerializedName(alternate = {"name"}, value = "userName")
    public String userName;

    @SerializedName(alternate = {"avatar"}, value = "pic")
    public String pic;

    public int roleType;//0 负责人, 1 参与人

    public String pinyin;//拼音

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        AttendeeEntity that = (AttendeeEntity) o;
        // TextUtils.equals is null-safe, so two attendees that both lack a userId count as equal.
        return TextUtils.equals(this.userId,
                that.userId);
    }

    @Override
    public int hashCode() {
        // Kept in step with equals: a null userId hashes to 0, the same value for every id-less
        // attendee.
        return userId == null ? 0 : userId.hashCode();
    }


    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone gives a shallow copy, so the copy keeps the same field values, selection
        // flag and tag included.
        return super.clone();
    }


    /**
     * UI-only state; it takes no part in equals or hashCode, so toggling it never changes how an
     * attendee is matched in a set.
     */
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
        isItemSelected = !isItemSelected;
    }

    //悬浮分组
    private String suspensionTag;

    @Override
    public String getSuspensionTag() {
        // A null or empty tag falls back to "#", so an attendee is never left without a group
        // header.
        return TextUtils.isEmpty(suspensionTag) ? "#" : suspensionTag;
    }


    @Override
    public String getTargetField() {
        // The target field here is userName, not pinyin.
        return userName;
    }

    @Override
    public void setSuspensionTag(String suspensionTag) {
        this.suspensionTag = suspensionTag;
    }

    @Override
    public boolean isShowSuspension() {
        // Every attendee reports true, so none is hidden from the suspended headers.
        return true;
    }
}
