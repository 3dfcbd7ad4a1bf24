/*
 * Models one node of an approval flow: its status, node type, fill-code flags and the users
 * assigned to it. getMyFlow picks the entry for the logged-in user by comparing user ids. FlowUser
 * defines equality by userId alone, so two entries for the same user are equal in lists and sets.
 * selectFlowUserIds starts as an empty list rather than null.
 */
package com.prinotra.alpha.module.approve.model;

import android.text.TextUtils;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.prinotra.alpha.module.approve.create.model.SelectableEntity;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.architecture.adapter.PrinoTraSimpleSelectableEntity;
import com.prinotra.json.BooleanTypeAdapter;
import com.prinotra.json.LongTypeAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApproveFlowEntity extends PrinoTraSimpleSelectableEntity implements Serializable {
    @JsonAdapter(LongTypeAdapter.class)
    public long id;

    @JsonAdapter(LongTypeAdapter.class)
    public long modifyDate;

    public boolean needSelect;//确认是否需要选中

    public ArrayList<SelectableEntity> appointSelects;//指定审批人列表

    public String nodeType;

    /**
     * Filled from the JSON key "fillCodeFlag" through BooleanTypeAdapter.
     */
    @SerializedName(value = "fillCodeFlag")
    @JsonAdapter(BooleanTypeAdapter.class)
    public boolean isFillCode;//是否需要填码

    @JsonAdapter(BooleanTypeAdapter.class)
    public boolean codeSetFlag;//码后是否建任务

    public List<FlowUser> flowUsers;

    @SerializedName(value = "status")
    public int flowStatus;//0代表未进入审批 ，1为审批中，3为结束
    public String approvalOperateType;

    public List<String> selectFlowUserIds = new ArrayList<>();

    /**
     * Returns the first user, or null when the list is null or empty, so callers must handle null.
     */
    public FlowUser getFisrtFlowUser() {
        if (flowUsers != null
                && !flowUsers.isEmpty()) {
            return flowUsers.get(0);
        }
        return null;
    }

    // 查找当前登录用户对应的审批人
    public FlowUser getMyFlow() {
        // Walks flowUsers in order and returns the first entry whose userId matches the login user
        // id. Null entries are skipped, and a null list or no match gives null.
        if (flowUsers != null) {
            for (FlowUser flowUser : flowUsers) {
                if (flowUser == null) continue;
                if (StringUtils.equalsIgnoreCase(flowUser.userId, LoginInfoUtils.getLoginUserId(), false)) {
                    return flowUser;
                }
            }
        }
        return null;
    }

    /**
     * A user assigned to a flow node. equals and hashCode use only userId, so two entries for the
     * same user but with different status compare equal, and so do two entries whose userId is
     * null.
     */
    public static class FlowUser implements Serializable {
        @JsonAdapter(LongTypeAdapter.class)
        public long id;

        @JsonAdapter(LongTypeAdapter.class)
        public long modifyDate;

        public String pic;
        public String name;
        public String flowNodeType;

        /**
         * 0 未审批 1结束 2被挂起 3 撤销已审批 4审批中
         */
        public int status;
        public String userId;

        /**
         * 是否已经审批了 2 已审批 1未审批
         */
        public int userStatus;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            FlowUser flowUser = (FlowUser) o;
            return TextUtils.equals(userId, flowUser.userId);
        }

        @Override
        public int hashCode() {
            // Consistent with equals: a null userId hashes to 0, just as two null ids are equal.
            return userId != null ? userId.hashCode() : 0;
        }
    }
}
