/*
 * Presents a group's id and name as an approval customer under both interface versions, with no
 * picture and no conflict flag.
 */
package com.prinotra.alpha.module.project.model;

import com.prinotra.alpha.module.approve.model.IApproveCustomer;

import java.io.Serializable;

public class GroupsBean implements Serializable, IApproveCustomer,
        com.prinotra.alpha.module.approveold.model.IApproveCustomer {

    public String groupPkid;
    public String name;


    @Override
    public String getApproveCustomerName() {
        return name;
    }

    @Override
    public String getApproveCustomerId() {
        return groupPkid;
    }

    @Override
    public boolean isApproveDangerousCustomer() {
        return false;
    }

    @Override
    public String getApproveCustomerPic() {
        // Groups have no picture, so callers of getApproveCustomerPic must cope with null here.
        return null;
    }

    @Override
    public boolean showInterestConflictIcon() {
        return false;
    }
}
