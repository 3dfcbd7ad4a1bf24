/*
 * Base class for the conflict result pages; each subclass adds a count and a list for one
 * category.
 */
package com.prinotra.alpha.module.conflictold.model;

/**
 * 利冲分页结果；createTime 为快照时间
 */
public class ConflictBasePageEntity {
    public long createTime;
}
