/*
 * Base for every approval detail response. Each subclass supplies its nested "approDO" object
 * through getApproDo. The file getters here fall back to that object's values when the top-level
 * ones are empty.
 */
package com.prinotra.alpha.module.approveold.model;

import android.text.TextUtils;

import java.util.List;

public abstract class ApproveDetailsWrapEntity {


    @Deprecated
    private List<ApproveFileEntity> files;
    private String fileIds;
    private String fileTicket;
    public long countFeeds;
    public List<ApproveFlowEntity> flows;//流程

    public abstract OldApproveDetailsEntity getApproDo();


    /**
     * Top-level value first; if it is null or empty and a nested object exists, the nested value
     * is returned, which may also be empty.
     */
    public String getFileIds() {
        if (TextUtils.isEmpty(fileIds)
                && getApproDo() != null) {
            return getApproDo().getFileIds();
        }
        return fileIds;
    }

    public String getFileTicket() {
        if (TextUtils.isEmpty(fileTicket)
                && getApproDo() != null) {
            return getApproDo().getFileTicket();
        }
        return fileTicket;
    }
}
