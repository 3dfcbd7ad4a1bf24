/*
 * A contact linked to a record. It exposes name, id and a conflict flag through the approval
 * customer interfaces of both approval modules. The same getters serve both interfaces, so each
 * module reads identical values.
 */
package com.prinotra.alpha.module.project.model;

import com.prinotra.alpha.module.approve.model.IApproveCustomer;

import java.io.Serializable;

/**
 * Description 关联相关
 */

public class RelevantBean implements Serializable
        , IApproveCustomer
        , com.prinotra.alpha.module.approveold.model.IApproveCustomer {

    //联系人id
    public String contactPkid;
    //联系人名称
    public String contactName;

    public String pkId;
    //关联联系人类型
    public String contactType;
    //联系人备注
    public String remark;
    //利益冲突
    public long conflictCount;

    @Override
    public String getApproveCustomerName() {
        return contactName;
    }

    @Override
    public String getApproveCustomerId() {
        return contactPkid;
    }

    @Override
    public boolean isApproveDangerousCustomer() {
        // Flagged as risky as soon as at least one conflict is recorded. Zero, and any negative
        // count, are not flagged.
        return conflictCount > 0;
    }

    @Override
    public String getApproveCustomerPic() {
        // No picture is kept for a contact, so null is returned every time.
        return null;
    }

    @Override
    public boolean showInterestConflictIcon() {
        // Returns true for every contact, whatever conflictCount holds.
        return true;
    }
}
