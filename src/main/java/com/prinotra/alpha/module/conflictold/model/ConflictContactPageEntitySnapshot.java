/*
 * Has the same fields as ConflictContactPageEntityOldVer but is a separate type, used for the
 * saved result of the previous search.
 */
package com.prinotra.alpha.module.conflictold.model;

import java.util.List;

/**
 * 利冲结果（客户），上次检索结果
 */
public class ConflictContactPageEntitySnapshot extends ConflictBasePageEntity {
    public int contactCount;
    public List<ConflictContactEntity> contacts;
}
