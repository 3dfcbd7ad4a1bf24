/*
 * Contract approval details, with the approDO object typed as ApproveDetailsDoContract. The fields
 * cover contract identity, payment, amounts, stamps and dates. Payment types arrive as a list of
 * JSON strings, which getPaymentList parses on each call into PaymentTypeEntity objects. Entrusted
 * clients go through their own deserializer.
 */
package com.prinotra.alpha.module.approve.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.prinotra.alpha.module.project.model.ContractEntrustClientsModel;
import com.prinotra.alpha.module.project.other.ContractEntrustClientsJsonDeserializer;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.architecture.util.JsonUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ApproveDetailsOfContractModel extends ApproveDetailsWrapEntity {

    /**
     * Filled from the approDO key; getApproDo returns it so the base class can merge its file ids
     * and ticket.
     */
    @SerializedName("approDO")
    private ApproveDetailsDoContract approDo;
    public String code;
    public String contractName;

    public List<Integer> paymentTypes;
    public List<String> paymentTypeDTOS;
    public BigDecimal equityAmount;//股权金额
    public BigDecimal estimatedContractAmount;//预估标的金额
    /**
     * Entrusted clients are read by ContractEntrustClientsJsonDeserializer instead of the default
     * list handling.
     */
    @JsonAdapter(ContractEntrustClientsJsonDeserializer.class)
    public List<ContractEntrustClientsModel> contractEntrustClients;

    public String stampAmount;
    public String stampApplicantName;
    public Long effectiveDate;
    public Long endDate;
    public List<String> stampTypeNames;//印章类型
    public String estimatedContracturrencyCode;//预估标的币种
    public String targetAmount;//标的金额


    @Override
    public ApproveDetailsDoContract getApproDo() {
        return approDo;
    }

    /**
     * Builds a fresh list on each call, so a null or empty source gives an empty list, never null.
     * Empty entries are skipped, and the rest are parsed in order with JsonUtils.Gson2Bean.
     */
    public List<PaymentTypeEntity> getPaymentList() {
        List<PaymentTypeEntity> paymentTypeDTOS = new ArrayList<>();
        if (this.paymentTypeDTOS != null && this.paymentTypeDTOS.size() > 0) {
            for (String item : this.paymentTypeDTOS) {
                if (!StringUtils.isEmpty(item)) {
                    paymentTypeDTOS.add(JsonUtils.Gson2Bean(item, PaymentTypeEntity.class));
                }
            }
        }
        return paymentTypeDTOS;
    }
}
