/*
 * Project build approval payload that adds a list of expense detail entries to the shared approval
 * fields.
 */
package com.prinotra.alpha.module.approve.model;

import java.util.List;

public class ApproveDetailsDoProjectBuild extends ApproveDetailsEntity {

    public List<ExpenseDetailsEntity> expenseDetails;

}
