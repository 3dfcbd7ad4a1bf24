/*
 * Accessors that an approval customer must provide: id, name, picture and two display flags.
 */
package com.prinotra.alpha.module.approve.model;

public interface IApproveCustomer {
    String getApproveCustomerId();

    String getApproveCustomerName();

    String getApproveCustomerPic();

    boolean isApproveDangerousCustomer();

    boolean showInterestConflictIcon();
}
