package com.prinotra.alpha.module.approveold.model;

import android.support.annotation.IntRange;

import java.math.BigDecimal;

/**
 * Description  审批——购买发票
 */
public class OldApproveDetailsDoInvoice extends OldApproveDetailsEntity {
    public BigDecimal money;
    public String account;
    public String bank;
    public String address;
    public String phone;
    public String taxNumber;//纳税人识别号
    public String postCode;
    /**
     * IntRange is only a lint hint, so parsing does not reject values outside 0 to 1.
     */
    @IntRange(from = 0, to = 1)
    public int invoiceType;//invoiceType 0=专票 1=普票
    public String company;

    public String invoiceTitleState;// invoiceTitleState	是	String	抬头审核中 抬头审核中, 抬头已通过, 抬头未通过
    public long invoiceTitleStateCheckDate;//抬头事件

    /**
     * Invoice approvals stay cancelable after they finish, like expense and seal approvals.
     */
    @Override
    public boolean isCancelableWhenFinished() {
        return true;
    }
}
