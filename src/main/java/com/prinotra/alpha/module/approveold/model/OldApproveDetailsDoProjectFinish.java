/*
 * Nested project-closing approval data: three BigDecimal amounts plus expense line items on top of
 * the base detail fields.
 */
package com.prinotra.alpha.module.approveold.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * Description  审批——销项实体
 */
public class OldApproveDetailsDoProjectFinish extends OldApproveDetailsEntity {
    public BigDecimal invoiceValue;
    public BigDecimal billValue;
    public BigDecimal incomeValue;
    public List<ExpenseDetailsEntity> expenseDetails;
}
