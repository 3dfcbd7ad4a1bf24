/*
 * Contract for customer entries in approvals: name, id, picture, whether a conflict exists and
 * whether its marker is shown.
 */
package com.prinotra.alpha.module.approveold.model;

/**
 * Description  审批客户相关接口
 */
public interface IApproveCustomer {
    String getApproveCustomerName();

    String getApproveCustomerId();

    String getApproveCustomerPic();

    /**
     * 是否存在利益冲突
     */
    boolean isApproveDangerousCustomer();

    /**
     * 是否显示利益冲突标识
     */
    boolean showInterestConflictIcon();
}
