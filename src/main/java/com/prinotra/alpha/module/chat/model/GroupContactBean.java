package com.prinotra.alpha.module.chat.model;

import android.text.TextUtils;

import com.prinotra.alpha.entity.bean.SimpleSelectableEntity;
import com.prinotra.alpha.utils.UserUtils;
import com.prinotra.ui.suspension.ISuspensionInterface;

import java.io.Serializable;

/**
 * Description  联系人(群成员、选人)
 */
public class GroupContactBean extends SimpleSelectableEntity implements ISuspensionInterface, Serializable {
    public String userId;
    public String accid;
    public String name;
    public String pic;
    public String phone;
    public String email;
    public int type;
    public String nameCharacter;
    public String suspensionTag;
    private boolean itemChecked;

    public boolean isItemChecked() {
        return itemChecked;
    }

    public void setItemChecked(boolean itemChecked) {
        this.itemChecked = itemChecked;
    }

    public boolean isRobot() {
        return UserUtils.isRobot(type);
    }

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GroupContactBean)) return false;
        return TextUtils.equals(userId, ((GroupContactBean) o).userId);
    }

    @Override
    public int hashCode() {
        return userId == null ? 0 : userId.hashCode();
    }
}
