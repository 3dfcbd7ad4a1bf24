/*
 * A structured snapshot of what a conflict check matched, split into records from two sources.
 * alphaData holds matter details together with their processes, and innerData holds keyword
 * entries. Each nested class is Serializable, so the whole snapshot can be serialized along with
 * its parent ConflictEntity.
 */
package com.prinotra.alpha.module.approve.model;

import java.io.Serializable;
import java.util.List;

public class ConflictSnapshotEntity implements Serializable {
    public List<AlphaDbModel> alphaData;
    public List<InnerDbModel> innerData;

    public static class AlphaDbModel implements Serializable{
        /**
         * These are primitive longs, so absent times read as 0.
         */
        public long startMatterTime;
        public long endMatterTime;
        public String matterName;
        public String matterNo;
        public String matterType;
        public String matterTypeName;
        public String matterMember;
        public String matterStatus;
        public String originAttorney;
        public String matterOwner;
        public String content;
        public long serviceStartRangeTime;
        public long serviceEndRangeTime;
        public List<ProcessModel> processes;
    }

    /**
     * An innerData entry: a keyword hit, with its creator, its creation time and four generic info
     * columns.
     */
    public static class InnerDbModel implements Serializable{
        public long gmtCreate;
        public String userName;
        public String keyword;
        public String info1;
        public String info2;
        public String info3;
        public String info4;
    }

    public static class ProcessModel implements Serializable{
        public String processCode;
        public String processName;
        public String legalName;
        public String legalType;
        public String caseNames;
    }

}
