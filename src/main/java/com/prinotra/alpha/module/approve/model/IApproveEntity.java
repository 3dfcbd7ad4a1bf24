package com.prinotra.alpha.module.approve.model;

/**
 * 审批实体
 */

public interface IApproveEntity {
    /**
     * {@link ApproveEntity#approType}
     */
    long getApproveType();

    /**
     * {@link ApproveEntity#getApproveTypeName()}
     */
    String getApproveTypeName();
}
