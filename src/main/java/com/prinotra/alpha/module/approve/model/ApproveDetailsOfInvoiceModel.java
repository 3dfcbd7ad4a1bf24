/*
 * Invoice approval details whose only own field is approDO, typed as ApproveDetailsDoInvoice for
 * getApproDo.
 */
package com.prinotra.alpha.module.approve.model;

import com.google.gson.annotations.SerializedName;

public class ApproveDetailsOfInvoiceModel extends ApproveDetailsWrapEntity {

    @SerializedName("approDO")
    private ApproveDetailsDoInvoice approDo;

    @Override
    public ApproveDetailsDoInvoice getApproDo() {
        return approDo;
    }
}
