/*
 * Wraps a contract client's id, name and numeric type for both approval customer interfaces, and
 * reports no picture and no conflict risk.
 */
package com.prinotra.alpha.module.project.model;

import com.google.gson.annotations.JsonAdapter;
import com.prinotra.alpha.module.approve.model.IApproveCustomer;
import com.prinotra.json.IntegerTypeAdapter;

public class ContractEntrustClientsModel implements IApproveCustomer,
        com.prinotra.alpha.module.approveold.model.IApproveCustomer {

    private String clientId;
    private String clientName;

    /**
     * Gson parses this through IntegerTypeAdapter; no getter exposes it, and no approval method
     * here reads it.
     */
    @JsonAdapter(IntegerTypeAdapter.class)
    private int clientType;

    @Override
    public String getApproveCustomerName() {
        return clientName;
    }

    @Override
    public String getApproveCustomerId() {
        return clientId;
    }

    @Override
    public boolean isApproveDangerousCustomer() {
        return false;
    }

    @Override
    public String getApproveCustomerPic() {
        return null;
    }

    @Override
    public boolean showInterestConflictIcon() {
        return false;
    }
}
