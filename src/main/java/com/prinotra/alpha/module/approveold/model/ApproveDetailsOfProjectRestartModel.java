/*
 * Project-restart approval detail: the "approDO" key maps to the base detail type rather than a
 * dedicated one, and reason is read from the top level.
 */
package com.prinotra.alpha.module.approveold.model;

import com.google.gson.annotations.SerializedName;

/**
 * Description  审批——项目重启实体
 */
public class ApproveDetailsOfProjectRestartModel extends ApproveDetailsWrapEntity {
    @SerializedName("approDO")
    private OldApproveDetailsEntity approDo;

    @Override
    public OldApproveDetailsEntity getApproDo() {
        return approDo;
    }

    public String reason;
}
