/*
 * Gives any approval item a numeric type code and its display name.
 */
package com.prinotra.alpha.module.approveold.model;

/**
 * Description 审批 审批相关接口
 */
public interface IApproveEntity {
    int getApproveType();

    String getApproveTypeName();
}
