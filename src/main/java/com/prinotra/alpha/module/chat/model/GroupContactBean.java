/*
 * Contact row used for group members and people pickers. It supplies an index letter for the
 * sidebar list, drops robots from filtered lists and tracks its own checked flag. Equality and
 * hashing go through one lower-cased id, so the same person loaded with either accid or userId
 * matches in list contains checks or sets.
 */
package com.prinotra.alpha.module.chat.model;

import android.text.TextUtils;

import com.prinotra.alpha.entity.bean.SimpleSelectableEntity;
import com.prinotra.alpha.utils.UserUtils;
import com.prinotra.alpha.widget.filter.IFilterEntity;
import com.prinotra.ui.suspension.ISuspensionInterface;

import java.io.Serializable;

/**
 * Description  联系人(群成员、选人)
 */
public class GroupContactBean extends SimpleSelectableEntity implements ISuspensionInterface, IFilterEntity, Serializable {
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

    public void toggleItemCheck() {
        this.itemChecked = !this.itemChecked;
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
        // An empty tag files the contact under #.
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
    public boolean isFilter(int filterType) {
        // Robots are filtered out whatever the filter type.
        return isRobot();
    }

    /**
     * accid 是小写的 userId: 只有其一的对象(如只填了 accid 的"我")也能比较
     */
    private String key() {
        String id = TextUtils.isEmpty(accid) ? userId : accid;
        // accid is preferred when non-empty: an empty accid with userId ABC gives abc, which
        // equals a bean with accid abc. Two beans with neither id both give null and compare
        // equal.
        return id == null ? null : id.toLowerCase();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GroupContactBean)) return false;
        return TextUtils.equals(key(), ((GroupContactBean) o).key());
    }

    @Override
    public int hashCode() {
        String key = key();
        // The hash uses the same key as equals, keeping the two consistent, and a null key hashes
        // to 0.
        return key == null ? 0 : key.hashCode();
    }
}
