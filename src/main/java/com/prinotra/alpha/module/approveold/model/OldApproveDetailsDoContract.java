package com.prinotra.alpha.module.approveold.model;

/**
 * Description  审批——合同
 */
public class OldApproveDetailsDoContract extends OldApproveDetailsEntity {
}
