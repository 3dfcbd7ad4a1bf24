/*
 * Batch approval detail: one matter with its remark, file ticket and list of seal approval
 * documents.
 */
package com.prinotra.alpha.module.approve.model;

import java.io.Serializable;
import java.util.List;

/**
 * Description 批量处理审批
 */

public class DocumentBatchDetailEntity implements Serializable {
    public String matterId;
    public String remark;
    public String fileTicket;
    public List<ApproveDetailsOfSealModel.SealApproDocumentEntity> documentList;
}
