/*
 * Nested seal-request data; it overrides isCancelableWhenFinished to true, where the base class
 * returns false.
 */
package com.prinotra.alpha.module.approveold.model;

/**
 * Description  审批——用印
 */
public class OldApproveDetailsDoSeal extends OldApproveDetailsEntity {
    public String sealType;
    public long copies;
    public String docType;

    @Override
    public boolean isCancelableWhenFinished() {
        return true;
    }
}
