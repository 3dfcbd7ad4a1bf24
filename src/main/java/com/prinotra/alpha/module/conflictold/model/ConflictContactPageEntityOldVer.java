/*
 * One page of client conflict hits from a live query, inheriting createTime. contactCount is a
 * separate field, so it need not equal the size of contacts.
 */
package com.prinotra.alpha.module.conflictold.model;

import java.util.List;

/**
 * 利冲结果（客户），在线查询
 */
public class ConflictContactPageEntityOldVer extends ConflictBasePageEntity {
    public int contactCount;
    public List<ConflictContactEntity> contacts;
}
