/*
 * Expense variant of an approval detail: the "approDO" key fills a typed field, and the override
 * returns it as the expense type.
 */
package com.prinotra.alpha.module.approveold.model;

import com.google.gson.annotations.SerializedName;

/**
 * Description  审批——报销
 */
public class ApproveDetailsOfExpenseModel extends ApproveDetailsWrapEntity {
    @SerializedName("approDO")
    private OldApproveDetailsDoExpense approDo;

    @Override
    public OldApproveDetailsDoExpense getApproDo() {
        return approDo;
    }
}
