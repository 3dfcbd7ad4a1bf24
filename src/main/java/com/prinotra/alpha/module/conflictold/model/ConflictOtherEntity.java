/*
 * Related-party row of a conflict result, exposed through IConflictEntity with its name and a
 * matterCount stored as received.
 */
package com.prinotra.alpha.module.conflictold.model;

import java.io.Serializable;
import java.util.List;

/**
 * 利冲结果 - 相关方
 */
public class ConflictOtherEntity implements IConflictEntity, Serializable {
    public String name;
    public long createTime;
    public int matterCount;
    public List<SimpleUserEntity> members;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getMatterCount() {
        return matterCount;
    }
}
