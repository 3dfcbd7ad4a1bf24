/*
 * Holds the contract variant of an approval detail as Gson reads it. The "approDO" key fills a
 * typed field that the getter returns under the narrower contract type. The contract fields sit at
 * the top level of the same JSON.
 */
package com.prinotra.alpha.module.approveold.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.prinotra.alpha.module.project.model.ContractEntrustClientsModel;
import com.prinotra.alpha.module.project.other.ContractEntrustClientsJsonDeserializer;

import java.math.BigDecimal;
import java.util.List;

/**
 * Description  审批——合同
 */
public class ApproveDetailsOfContractModel extends ApproveDetailsWrapEntity {
    @SerializedName("approDO")
    private OldApproveDetailsDoContract approDo;

    @Override
    public OldApproveDetailsDoContract getApproDo() {
        return approDo;
    }

    public String contractName;//合同名称
    public BigDecimal estimatedContractAmount;//估算的合同金额
    /**
     * Gson hands this list to the named deserializer instead of using its default list handling.
     */
    @JsonAdapter(ContractEntrustClientsJsonDeserializer.class)
    public List<ContractEntrustClientsModel> contractEntrustClients;//servicer[服务人]
}
