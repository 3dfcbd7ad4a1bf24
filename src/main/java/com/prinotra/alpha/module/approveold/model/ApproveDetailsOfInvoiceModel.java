/*
 * Invoice variant of an approval detail: the "approDO" key fills a typed field, and the override
 * returns it as the invoice type.
 */
package com.prinotra.alpha.module.approveold.model;

import com.google.gson.annotations.SerializedName;

/**
 * Description  审批——发票
 */
public class ApproveDetailsOfInvoiceModel extends ApproveDetailsWrapEntity {
    @SerializedName("approDO")
    private OldApproveDetailsDoInvoice approDo;

    @Override
    public OldApproveDetailsDoInvoice getApproDo() {
        return approDo;
    }
}
