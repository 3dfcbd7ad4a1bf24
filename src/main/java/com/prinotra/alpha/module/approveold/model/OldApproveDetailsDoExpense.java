/*
 * Expense-specific nested approval data with line items and totals; unlike the base class, it
 * reports itself cancelable once finished.
 */
package com.prinotra.alpha.module.approveold.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * Description  审批——报销
 */
public class OldApproveDetailsDoExpense extends OldApproveDetailsEntity {
    public List<ExpenseDetailsEntity> expenseDetails;

    @Override
    public boolean isCancelableWhenFinished() {
        return true;
    }

    public BigDecimal totalMoney;
    public BigDecimal money;
}
