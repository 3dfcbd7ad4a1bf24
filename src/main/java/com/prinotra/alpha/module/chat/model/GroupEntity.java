/*
 * Chat group record holding the tid, name, avatar, intro, owner and member list. Its index tag
 * falls back to # when none has been set, and the group name is its target field.
 */
package com.prinotra.alpha.module.chat.model;

import android.text.TextUtils;

import com.prinotra.alpha.entity.bean.SimpleSelectableEntity;
import com.prinotra.ui.suspension.ISuspensionInterface;

import java.io.Serializable;
import java.util.List;

/**
 * Description  群组
 */
public class GroupEntity extends SimpleSelectableEntity implements ISuspensionInterface, Serializable {
    public String tid;
    public String name;
    public String pic;
    public String intro;
    public String owner;
    public List<String> members;
    public String suspensionTag;

    @Override
    public boolean isShowSuspension() {
        return true;
    }

    @Override
    public String getSuspensionTag() {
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
}
