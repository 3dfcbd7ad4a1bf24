/*
 * Project-closing approval detail: the "approDO" key fills the typed nested object, and the
 * amounts and a result text come from the top level.
 */
package com.prinotra.alpha.module.approveold.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Description  审批——销项实体
 */
public class ApproveDetailsOfProjectFinishModel extends ApproveDetailsWrapEntity {
    @SerializedName("approDO")
    private OldApproveDetailsDoProjectFinish approDo;

    @Override
    public OldApproveDetailsDoProjectFinish getApproDo() {
        return approDo;
    }

    /**
     * The same three amounts are also declared on the nested type; each copy is read from its own
     * JSON level.
     */
    public BigDecimal invoiceValue;
    public BigDecimal billValue;
    public BigDecimal incomeValue;
    public String resultDesc;
}
