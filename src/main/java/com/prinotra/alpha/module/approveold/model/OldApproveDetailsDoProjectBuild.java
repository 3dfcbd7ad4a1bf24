/*
 * Nested project-setup approval data that adds only a list of expense line items.
 */
package com.prinotra.alpha.module.approveold.model;

import java.util.List;

/**
 * Description  审批——立项
 */
public class OldApproveDetailsDoProjectBuild extends OldApproveDetailsEntity {
    public List<ExpenseDetailsEntity> expenseDetails;
}
