/*
 * Details of a contract approval as parsed from JSON: clients, amounts, dates, files and payment
 * terms. Some amounts are BigDecimal and others are strings, so they need converting before they
 * are combined.
 */
package com.prinotra.alpha.module.approve.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ContractDetailsEntity implements Serializable {
    public List<ContractEntrustClientsBean> contractEntrustClients;
    public String documentFileIds;
    public String remark;
    public String contractName;
    public String stampApplicantName;
    public String code;
    public String projectName;
    public String stampAmount;
    public String stampTypeNames;
    public String endDate_show;
    /**
     * Holds only the payment type codes; paymentTypeDTOS holds the full PaymentTypeEntity records
     * with their items.
     */
    public List<Integer> paymentTypes;
    public String fileTicket;
    public String fileIds;
    /**
     * 股权比例--融合详情
     */
    public BigDecimal equityAmount;
    public String targetAmount;

    /**
     * 预计合同金额（元）
     * 检索服务的货币费--融合详情
     */
    public BigDecimal estimatedContractAmount;
    /**
     * Reads "signDate_show", or "effectiveDate" when the response uses that key instead.
     */
    @SerializedName(value = "signDate_show", alternate = {"effectiveDate"})
    public String signDate_show;

    public List<PaymentTypeEntity> paymentTypeDTOS;

    public static class ContractEntrustClientsBean implements Serializable {
        public String clientId;
        public String type;
        public String clientName;
    }
}
