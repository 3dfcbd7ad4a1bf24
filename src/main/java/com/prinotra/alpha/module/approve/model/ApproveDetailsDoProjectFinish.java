/*
 * Project finish approval payload carrying expense detail entries plus income, bill and invoice
 * amounts, each null when omitted.
 */
package com.prinotra.alpha.module.approve.model;

import java.math.BigDecimal;
import java.util.List;

public class ApproveDetailsDoProjectFinish extends ApproveDetailsEntity {

    public List<ExpenseDetailsEntity> expenseDetails;
    public BigDecimal incomeValue;
    public BigDecimal billValue;
    public BigDecimal invoiceValue;
}
