/*
 * Project restart approval details: the shared project fields, a reason, and the approDO object
 * read as a plain ApproveDetailsEntity.
 */
package com.prinotra.alpha.module.approve.model;

import com.google.gson.annotations.SerializedName;

/**
 * 项目重启
 */
public class ApproveDetailsOfProjectRestartModel extends ApproveDetailsOfProjectModel {

    public String reason;

    @SerializedName("approDO")
    private ApproveDetailsEntity approDo;

    @Override
    public ApproveDetailsEntity getApproDo() {
    return approDo;
}
}
