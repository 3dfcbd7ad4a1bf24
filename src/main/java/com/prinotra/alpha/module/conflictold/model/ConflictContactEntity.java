/*
 * Client row of a conflict result. getName and getMatterCount fulfil IConflictEntity, and matters
 * can only be read through getMatters. matterCount is stored as its own field and is not counted
 * from matters.
 */
package com.prinotra.alpha.module.conflictold.model;

import java.io.Serializable;
import java.util.List;

/**
 * 利冲结果 - 客户
 */
public class ConflictContactEntity implements IConflictEntity, Serializable {
    public String name;
    public long createTime;
    public int matterCount;
    public List<SimpleUserEntity> members;
    private List<SimpleMatterEntity> matters;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getMatterCount() {
        return matterCount;
    }

    public List<SimpleMatterEntity> getMatters() {
        return matters;
    }
}
