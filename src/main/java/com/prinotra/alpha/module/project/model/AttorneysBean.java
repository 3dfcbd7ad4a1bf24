/*
 * Holds one attorney's record and exposes it through both the new and the old approval customer
 * interface, mapping the attorney's name, id and picture onto the approval getters.
 */
package com.prinotra.alpha.module.project.model;

import com.prinotra.alpha.module.approve.model.IApproveCustomer;

import java.io.Serializable;

/**
 * @description 负责律师
 */
public class AttorneysBean implements Serializable, IApproveCustomer,
        com.prinotra.alpha.module.approveold.model.IApproveCustomer {

    public String attorneyPkid;
    public String attorneyType;
    public String attorneyName;
    public String pkId;
    public String attorneyPic;

    @Override
    public String getApproveCustomerName() {
        return attorneyName;
    }

    @Override
    public String getApproveCustomerId() {
        return attorneyPkid;
    }

    @Override
    public boolean isApproveDangerousCustomer() {
        // Attorneys are never flagged as a conflict risk, and showInterestConflictIcon below also
        // returns false.
        return false;
    }

    @Override
    public String getApproveCustomerPic() {
        return attorneyPic;
    }

    @Override
    public boolean showInterestConflictIcon() {
        return false;
    }
}
