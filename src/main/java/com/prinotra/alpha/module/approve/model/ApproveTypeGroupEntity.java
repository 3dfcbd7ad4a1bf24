/*
 * A named group of approval types that also keeps expansion and selection state for a grouped
 * list. equals and hashCode use only groupType.
 */
package com.prinotra.alpha.module.approve.model;

import com.google.gson.annotations.SerializedName;
import com.prinotra.alpha.R;

import java.io.Serializable;
import java.util.ArrayList;

public class ApproveTypeGroupEntity implements Serializable {
    public String groupName;
    public String groupDesc;
    /**
     * Defaults to ic_arrow_right_copy; Gson keeps this default only when the JSON omits icon.
     */
    public int icon = R.drawable.ic_arrow_right_copy;
    public String groupType;
    public String sort;
    public String totalCounts;

    public int selectedChildCount = 0;//已选择的子节点个数 0 说明 一个都没选择 否则已选择个数
    public boolean isExpand = false;
    /**
     * Filled from "statisticsApproTypeDTOS" or from "approTypeSettingDTOList", whichever key the
     * response carries.
     */
    @SerializedName(value = "statisticsApproTypeDTOS", alternate = {"approTypeSettingDTOList"})
    public ArrayList<ApproveTypeEntity> statisticsApproTypeDTOS;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ApproveTypeGroupEntity that = (ApproveTypeGroupEntity) o;

        // A null groupType equals only another null groupType.
        return groupType != null ? groupType.equals(that.groupType) : that.groupType == null;

    }

    @Override
    public int hashCode() {
        return groupType != null ? groupType.hashCode() : 0;
    }
}
