/*
 * Carries one client contact and adapts it to both approval customer interfaces, using the contact
 * id, name and type as the approval id, name and picture.
 */
package com.prinotra.alpha.module.project.model;

import com.google.gson.annotations.JsonAdapter;
import com.prinotra.alpha.module.approve.model.IApproveCustomer;
import com.prinotra.json.IntegerTypeAdapter;

import java.io.Serializable;

public class ClientsBean implements Serializable, IApproveCustomer,
        com.prinotra.alpha.module.approveold.model.IApproveCustomer {

    public String contactPkid;
    public String type;
    public String typeName;
    public String contactType;
    public String contactName;
    public boolean isDeleted;

    /**
     * Gson reads this count through IntegerTypeAdapter instead of its default number handling.
     */
    @JsonAdapter(IntegerTypeAdapter.class)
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
        // A single recorded conflict is enough: conflictCount 1 gives true, and 0 gives false.
        return conflictCount > 0;
    }

    @Override
    public String getApproveCustomerPic() {
        // The contact type string is what callers receive as the picture value.
        return contactType;
    }

    @Override
    public boolean showInterestConflictIcon() {
        return true;
    }
}
