/*
 * Expense approval payload that reports itself as cancelable after the approval finishes.
 */
package com.prinotra.alpha.module.approve.model;

public class ApproveDetailsDoExpense extends ApproveDetailsEntity {
    @Override
    public boolean isCancelableWhenFinished() {
        return true;
    }
}
