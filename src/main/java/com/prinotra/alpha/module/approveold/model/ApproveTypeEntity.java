/*
 * Describes one approval type. Gson fills the name and the numeric type from the keys approName
 * and primaryKey, while the icon is set locally through the constructor or setter. Equality and
 * hashing use only approveType.
 */
package com.prinotra.alpha.module.approveold.model;

import com.google.gson.annotations.SerializedName;
import com.prinotra.alpha.entity.bean.SimplePrinoTraSelectableEntity;

import java.io.Serializable;

/**
 * Description 审批类型实体 <br>
 */
public class ApproveTypeEntity extends SimplePrinoTraSelectableEntity implements Serializable {
    private int approveTypeIcon;
    @SerializedName("approName")
    private String approveTypeName;
    @SerializedName("primaryKey")
    private int approveType;

    public ApproveTypeEntity(int approveTypeIcon, String approveTypeName, int approveType) {
        this.approveTypeIcon = approveTypeIcon;
        this.approveTypeName = approveTypeName;
        this.approveType = approveType;
    }

    public String getApproveTypeName() {
        return approveTypeName;
    }

    public int getApproveTypeIcon() {
        return approveTypeIcon;
    }

    public int getApproveType() {
        return approveType;
    }

    public void setApproveTypeIcon(int approveTypeIcon) {
        this.approveTypeIcon = approveTypeIcon;
    }

    /**
     * 比较审批 类型
     */
    @Override
    public boolean equals(Object o) {
        // Icon and name are ignored, so entries with the same type code but different names or
        // icons collapse to one in a set. hashCode returns the code itself, e.g. type 3 hashes to
        // 3.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ApproveTypeEntity that = (ApproveTypeEntity) o;

        return approveType == that.approveType;

    }

    @Override
    public int hashCode() {
        return approveType;
    }

}
