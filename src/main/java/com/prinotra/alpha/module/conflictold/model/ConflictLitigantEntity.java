/*
 * Litigant row of a conflict result, exposed through IConflictEntity. It holds one matter's name,
 * status and type beside a matterCount, the members involved, and the litigant's positions as name
 * and value pairs.
 */
package com.prinotra.alpha.module.conflictold.model;

import java.io.Serializable;
import java.util.List;

/**
 * 利冲结果 - 当事人
 */
public class ConflictLitigantEntity implements IConflictEntity, Serializable {
    public String name;
    public long createTime;
    public int matterCount;
    public String matterName;
    public String statusName;
    public String pMatterType;//项目类型
    public List<SimpleUserEntity> members;
    public List<LitigantPositionEntity> positionList;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getMatterCount() {
        return matterCount;
    }
}
