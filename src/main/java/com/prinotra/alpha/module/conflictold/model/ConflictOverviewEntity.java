/*
 * Holds the results of all three categories, each as a count and a list. It does not extend
 * ConflictBasePageEntity, so its time is carried in its own snapshotTime field.
 */
package com.prinotra.alpha.module.conflictold.model;

import java.util.List;

/**
 * 利冲概览：客户、当事人、相关方的首页结果
 */
public class ConflictOverviewEntity {
    public int contactCount;
    public List<ConflictContactEntity> contacts;
    public int litigantCount;
    public List<ConflictLitigantEntity> litigants;
    public int otherCount;
    public List<ConflictOtherEntity> others;
    public long snapshotTime;
}
