/*
 * Seal-request approval detail: the "approDO" key fills a typed field, and the override returns it
 * as the seal type.
 */
package com.prinotra.alpha.module.approveold.model;

import com.google.gson.annotations.SerializedName;

/**
 * Description  审批——用印
 */
public class ApproveDetailsOfSealModel extends ApproveDetailsWrapEntity {
    @SerializedName("approDO")
    private OldApproveDetailsDoSeal approDo;

    @Override
    public OldApproveDetailsDoSeal getApproDo() {
        return approDo;
    }
}
