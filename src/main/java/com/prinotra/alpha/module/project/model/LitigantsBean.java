/*
 * Describes a party to a matter and adapts it to both approval customer interfaces. Its conflict
 * count drives the danger flag, and the interest-conflict icon is always requested.
 */
package com.prinotra.alpha.module.project.model;

import android.text.TextUtils;

import com.google.gson.annotations.JsonAdapter;
import com.prinotra.alpha.module.approve.model.IApproveCustomer;
import com.prinotra.json.LongTypeAdapter;

import java.io.Serializable;

public class LitigantsBean implements Serializable, IApproveCustomer,
        com.prinotra.alpha.module.approveold.model.IApproveCustomer {

    public String contactPkid;
    public String type;
    public String typeName;
    public String contactType;
    public String contactName;
    public String pkId;
    public String litigantName;
    public String customerPosition;
    public String customerPositionName;

    /**
     * Parsed through LongTypeAdapter, whereas ClientsBean reads its conflictCount through
     * IntegerTypeAdapter.
     */
    @JsonAdapter(LongTypeAdapter.class)
    public long conflictCount;


    @Override
    public String getApproveCustomerName() {
        // Falls back to litigantName when contactName is null or empty: contactName "" with
        // litigantName "A" yields "A", and if both are empty, litigantName is returned as it is.
        return TextUtils.isEmpty(contactName) ? litigantName : contactName;
    }

    @Override
    public String getApproveCustomerId() {
        return contactPkid;
    }

    @Override
    public boolean isApproveDangerousCustomer() {
        return conflictCount > 0;
    }

    @Override
    public String getApproveCustomerPic() {
        return null;
    }

    @Override
    public boolean showInterestConflictIcon() {
        return true;
    }
}
