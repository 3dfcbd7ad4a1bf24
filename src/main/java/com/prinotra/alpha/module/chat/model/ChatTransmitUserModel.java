/*
 * Represents one person or group in a selectable, letter-grouped list of forwarding targets, and
 * can be passed between Android components as a Parcelable or Serializable. Identity rests on id
 * alone. The list grouping reads suspensionTag, falling back to "#".
 */
package com.prinotra.alpha.module.chat.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.prinotra.alpha.entity.bean.SimpleSelectableEntity;
import com.prinotra.ui.suspension.ISuspensionInterface;

import java.io.Serializable;

/**
 * 聊天转发
 */
public class ChatTransmitUserModel extends SimpleSelectableEntity implements ISuspensionInterface, ITypeObject, Parcelable, Serializable {
    public String id;
    public String iconUrl;
    public String name;
    public String nameCharacter;
    public boolean isGroup;
    public int searchType;
    public String suspensionTag;
    public boolean isMultiSelect;


    @Override
    public boolean isShowSuspension() {
        return true;
    }

    @Override
    public String getSuspensionTag() {
        // An unset or empty tag puts the entry under "#".
        return TextUtils.isEmpty(suspensionTag) ? "#" : suspensionTag;
    }



    @Override
    public String getTargetField() {
        return name;
    }

    @Override
    public void setSuspensionTag(String suspensionTag) {
        this.suspensionTag = suspensionTag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChatTransmitUserModel userModel = (ChatTransmitUserModel) o;
        return TextUtils.equals(id, userModel.id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }


    @Override
    public int getType() {
        // Returns searchType as the ITypeObject type.
        return searchType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isMultiSelect ? (byte) 1 : (byte) 0);
        dest.writeString(this.id);
        dest.writeString(this.iconUrl);
        dest.writeString(this.name);
        dest.writeString(this.nameCharacter);
        dest.writeByte(this.isGroup ? (byte) 1 : (byte) 0);
        dest.writeString(this.suspensionTag);
        dest.writeInt(this.searchType);
    }

    public ChatTransmitUserModel() {
    }

    /**
     * Reads fields in the order writeToParcel wrote them; each boolean is one byte, and any
     * non-zero byte reads as true.
     */
    protected ChatTransmitUserModel(Parcel in) {
        this.isMultiSelect = in.readByte() != 0;
        this.id = in.readString();
        this.iconUrl = in.readString();
        this.name = in.readString();
        this.nameCharacter = in.readString();
        this.isGroup = in.readByte() != 0;
        this.suspensionTag = in.readString();
        this.searchType = in.readInt();
    }

    public static final Creator<ChatTransmitUserModel> CREATOR = new Creator<ChatTransmitUserModel>() {
        @Override
        public ChatTransmitUserModel createFromParcel(Parcel source) {
            return new ChatTransmitUserModel(source);
        }

        @Override
        public ChatTransmitUserModel[] newArray(int size) {
            return new ChatTransmitUserModel[size];
        }
    };
}
