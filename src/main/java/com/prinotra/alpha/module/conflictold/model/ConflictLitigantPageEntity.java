/*
 * One page of litigant conflict hits with its createTime inherited. litigantCount is stored apart
 * from the list and need not match its size.
 */
package com.prinotra.alpha.module.conflictold.model;

import java.util.List;

/**
 * 利冲结果（当事人）
 */
public class ConflictLitigantPageEntity extends ConflictBasePageEntity {
    public int litigantCount;
    public List<ConflictLitigantEntity> litigants;
}
