/*
 * Base approval payload carrying attachment ids in two fields, plus a file ticket.
 */
package com.prinotra.alpha.module.approve.model;

import android.text.TextUtils;

public class ApproveDetailsEntity extends ApproveEntity {

    private String fileTicket;
    private String fileIds;
    private String documentFileIds;

    /**
     * Joins both id lists with a comma, so "1,2" and "3" give "1,2,3". When fileIds is empty,
     * documentFileIds is returned as is, even if null.
     */
    public String getFileIds() {
        if (TextUtils.isEmpty(fileIds)) {
            return documentFileIds;
        } else if (!TextUtils.isEmpty(documentFileIds)) {
            return fileIds + "," + documentFileIds;
        } else {
            return fileIds;
        }
    }

    public String getFileTicket() {
        return fileTicket;
    }
}
