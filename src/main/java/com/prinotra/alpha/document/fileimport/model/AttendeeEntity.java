/*
 * Holds one attendee read by Gson, whose alternate names let "avatar", "name" and "id" fill pic,
 * userName and userId, and treats attendees as the same person when their userId matches.
 */
package com.prinotra.alpha.document.fileimport.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AttendeeEntity implements Serializable, Cloneable{

    public int roleType;

    /**
     * 显示的图片
     */
    @SerializedName(alternate = {"avatar"}, value = "pic")
    public String pic;
    /**
     * 真实的name
     */
    @SerializedName(alternate = {"name"}, value = "userName")
    public String userName;

    /**
     * 真实的id
     */
    @SerializedName(alternate = {"id"}, value = "userId")
    public String userId;

    /**
     * 悬停 显示字母
     */
    private String suspensionTag;
    public String pinyin;

    /**
     * 是否选中  用于批量选择
     */
    private boolean isItemSelected;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        AttendeeEntity attendeeEntity = (AttendeeEntity) obj;
        // Only userId is compared. TextUtils.equals counts two null ids as equal, so two attendees
        // without ids are equal.
        return TextUtils.equals(this.userId, attendeeEntity.userId);
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, with 0 for a null id, so equal attendees always
        // hash alike.
        return userId == null ? 0 : userId.hashCode();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies the fields shallowly into a new instance of the same runtime class.
        return super.clone();
    }
}
