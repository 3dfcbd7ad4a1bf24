/*
 * Implemented by the client, litigant and related-party row types, each giving its name and its
 * matter count.
 */
package com.prinotra.alpha.module.conflictold.model;

/**
 * 利冲结果（客户/当事人/相关方）列表项
 */
public interface IConflictEntity {

    String getName();

    int getMatterCount();
}
