/*
 * Deprecated attachment record with only private fields and no accessors, so its values are
 * reachable only through reflection-based readers such as Gson.
 */
package com.prinotra.alpha.module.approveold.model;

/**
 * Description  审批附件实体
 */
@Deprecated
public class ApproveFileEntity {
    private long id;
    private long approId;
    private long detailId;//账单的话 有此字段
    private String path;
    private String fileName;
    private long fileSize;
    private long createDate;
    private long modifiedDate;
    private String officeId;
    private String repoId;
}
