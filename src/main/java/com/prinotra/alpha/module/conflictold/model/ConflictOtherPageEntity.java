/*
 * One page of related-party conflict hits; otherCount is kept apart from the others list it
 * accompanies.
 */
package com.prinotra.alpha.module.conflictold.model;

import java.util.List;

/**
 * 利冲结果（相关方）
 */
public class ConflictOtherPageEntity extends ConflictBasePageEntity {
    public int otherCount;
    public List<ConflictOtherEntity> others;
}
