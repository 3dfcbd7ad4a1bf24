/*
 * Holds one project member's user id, role, picture and name, and presents them through both
 * approval customer interfaces, never as a conflict risk.
 */
package com.prinotra.alpha.module.project.model;

import com.google.gson.annotations.JsonAdapter;
import com.prinotra.alpha.module.approve.model.IApproveCustomer;
import com.prinotra.json.IntegerTypeAdapter;

import java.io.Serializable;

/**
 * @description 项目成员
 */
public class MembersBean implements Serializable, IApproveCustomer,
        com.prinotra.alpha.module.approveold.model.IApproveCustomer {

    public String userId;
    /**
     * Gson reads roleId through IntegerTypeAdapter; as a primitive int, it stays 0 when nothing
     * sets it.
     */
    @JsonAdapter(IntegerTypeAdapter.class)
    public int roleId;
    public String roleName;
    public String pic;
    public String userName;

    /**
     * No approval method in this class reads this flag.
     */
    public boolean approver;

    @Override
    public String getApproveCustomerName() {
        return userName;
    }

    @Override
    public String getApproveCustomerId() {
        return userId;
    }

    @Override
    public boolean isApproveDangerousCustomer() {
        return false;
    }

    @Override
    public String getApproveCustomerPic() {
        return pic;
    }

    @Override
    public boolean showInterestConflictIcon() {
        return false;
    }
}
