/*
 * One step of an approval flow together with the users assigned to it. isMyFlow compares each
 * user's id with the logged-in user's id. FlowUser equality and hashing depend only on userId, so
 * two entries for the same user are equal in sets and list lookups whatever their status or dates.
 */
package com.prinotra.alpha.module.approveold.model;

import android.text.TextUtils;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.architecture.adapter.PrinoTraSimpleSelectableEntity;
import com.prinotra.json.BooleanTypeAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * Description 流程
 */
public class ApproveFlowEntity extends PrinoTraSimpleSelectableEntity implements Serializable {
    public long id;
    public long orderId;
    public long preOrderId;
    public long approId;
    @SerializedName(value = "status")
    public int flowStatus;// 0审批中 1通过 2拒绝

    public long createDate;
    public long modifyDate;

    public List<FlowUser> flowUsers;

    /**
     * 校验 自己是不是此流程的 审批人
     *
     * @return true 是 false 否
     */
    public boolean isMyFlow() {
        // Skips null users and stops at the first id match. A null or empty flowUsers list yields
        // false.
        if (flowUsers != null) {
            for (FlowUser flowUser : flowUsers) {
                if (flowUser == null) continue;
                if (StringUtils.equalsIgnoreCase(flowUser.userId, LoginInfoUtils.getLoginUserId(), false)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 返回 用户流程的第一个人
     */
    public FlowUser getFisrtFlowUser() {
        // A null or empty list gives null, so callers must check before reading any fields.
        if (flowUsers == null || flowUsers.isEmpty()) {
            return null;
        }
        return flowUsers.get(0);
    }

    public static class FlowUser implements Serializable {
        public long id;
        public long approId;
        public long orderId;
        public String name;
        public String pic;
        public String userId;
        public int status;//1同意 -1拒绝
        public int userStatus;
        public long createDate;
        public long modifyDate;

        /**
         * The JSON key fillCodeFlag is read through BooleanTypeAdapter rather than Gson's default
         * boolean handling.
         */
        @SerializedName(value = "fillCodeFlag")
        @JsonAdapter(BooleanTypeAdapter.class)
        public boolean isFillCode;//是否需要填入账号

        /**
         * userId 字段 是否相同
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            FlowUser flowUser = (FlowUser) o;
            return TextUtils.equals(userId, flowUser.userId);
        }

        @Override
        public int hashCode() {
            // Consistent with equals: a null userId hashes to 0, and two users with null ids
            // compare equal.
            return userId != null ? userId.hashCode() : 0;
        }
    }


}
