/*
 * Selectable group model filled by Gson, where the name and the id may arrive under several JSON
 * keys.
 */
package com.prinotra.alpha.module.customer.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.prinotra.alpha.entity.bean.SimpleSelectableEntity;

import java.io.Serializable;

public class SelectGroupBean extends SimpleSelectableEntity implements Serializable {


    @SerializedName(alternate = {"groupname", "name"}, value = "groupName")
    public String groupName;
    @SerializedName(alternate = {"id"}, value = "groupId")
    public String groupId;
    public String pic;

    public boolean isPersonOwner;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SelectGroupBean groupBean = (SelectGroupBean) o;

        // Equality rests only on groupId, so the name, pic and owner flag are ignored. Two beans
        // with a null groupId count as equal, and hashCode gives 0 for both, which keeps it
        // consistent with equals.
        return TextUtils.equals(groupId, groupBean.groupId);
    }

    @Override
    public int hashCode() {
        return groupId != null ? groupId.hashCode() : 0;
    }

}
