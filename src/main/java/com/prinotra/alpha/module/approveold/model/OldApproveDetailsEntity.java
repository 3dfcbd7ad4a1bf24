/*
 * Adds file ids and a file ticket, which ApproveDetailsWrapEntity reads when its own top-level
 * values are empty.
 */
package com.prinotra.alpha.module.approveold.model;

/**
 * Description 审核 详情父类
 */
public class OldApproveDetailsEntity extends OldApproveEntity {
    private String fileIds;
    private String fileTicket;

    public String getFileIds() {
        return fileIds;
    }


    public String getFileTicket() {
        return fileTicket;
    }
}
