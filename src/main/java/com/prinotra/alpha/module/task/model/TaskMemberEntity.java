/*
 * Holds one task member that Gson reads from JSON under either of two keys per field, and that can
 * be selected in a list. Identity rests on userId alone, so equals and hashCode match members
 * whatever their name, picture or selection state. The selection flag is plain mutable UI state
 * shared by both selectable interfaces.
 */
package com.prinotra.alpha.module.task.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.prinotra.architecture.adapter.IICourtSelectableEntity;
import com.prinotra.recyclerviewadapter.SelectableEntity;

import java.io.Serializable;

/**
 * @func:任务成员实体
 */

public class TaskMemberEntity implements Serializable, SelectableEntity, IICourtSelectableEntity {

    /**
     * A member id can arrive as "memberPkId" and lands in userId, so members read from either key
     * compare on the same field.
     */
    @SerializedName(alternate = {"memberPkId"}, value = "userId")
    public String userId;

    @SerializedName(alternate = {"name"}, value = "userName")
    public String userName;

    /**
     * Here "pic" is the alternate key and "userPic" the main one, the reverse of how
     * AttendeeEntity names its picture field.
     */
    @SerializedName(alternate = {"pic"}, value = "userPic")
    public String userPic;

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        TaskMemberEntity that = (TaskMemberEntity) o;
        // A class check, not instanceof, so only exact TaskMemberEntity objects match;
        // TextUtils.equals makes two null ids equal.
        return TextUtils.equals(this.userId, that.userId);
    }

    @Override
    public int hashCode() {
        // Matches equals: a null userId hashes to 0.
        return userId != null ? userId.hashCode() : 0;
    }
}
