/*
 * An approval type as listed for selection, with its name, count, icon, sort order and owning
 * group. Equality and hashing rest on approTypeId alone, so the selection state and other fields
 * don't affect matching in lists or sets.
 */
package com.prinotra.alpha.module.approve.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.prinotra.json.LongTypeAdapter;

import java.io.Serializable;

public class ApproveTypeEntity implements Serializable {
    @JsonAdapter(LongTypeAdapter.class)
    public long approTypeId;
    /**
     * Reads "approTypeName", or "approName" when the payload uses that key instead.
     */
    @SerializedName(value = "approTypeName", alternate = {"approName"})
    public String approTypeName;

    public String counts;


    public String approTypeSettingId;
    public int approveTypeIcon;
    public boolean isSelected = false;//是否被选中
    public int sort;//排序 降序
    public ApproveTypeGroupEntity groupEntity;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ApproveTypeEntity that = (ApproveTypeEntity) o;
        if (approTypeId != that.approTypeId) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits the way Long.hashCode does; for example, id 1 hashes to
        // 1.
        return (int) (approTypeId ^ (approTypeId >>> 32));
    }
}
