/*
 * Invoice approval payload holding flat billing fields and a nested InvoiceDTO. The DTO carries an
 * info block and a list of related income records. The payload reports itself as cancelable once
 * finished.
 */
package com.prinotra.alpha.module.approve.model;

import com.google.gson.annotations.JsonAdapter;
import com.prinotra.json.IntegerTypeAdapter;
import com.prinotra.json.LongTypeAdapter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ApproveDetailsDoInvoice extends ApproveDetailsEntity {

    /**
     * Read through IntegerTypeAdapter; as a primitive it stays 0 when the key is absent.
     */
    @JsonAdapter(IntegerTypeAdapter.class)
    public int invoiceType;
    public String phone;
    public String address;
    public BigDecimal money;
    public String taxNumber;
    public String postCode;
    public String account;
    public String bank;
    public String company;
    public String departmentId;
    public InvoiceDTO invoiceDTO;

    @Override
    public boolean isCancelableWhenFinished() {
        return true;
    }

    /**
     * The DTO and its inner classes implement Serializable, so they can travel inside a serialized
     * parent.
     */
    public static class InvoiceDTO implements Serializable{
        public InvoiceInfoVO invoiceInfoVO;
        public List<RelationInvoceDTOS> relationInvoceDTOS;


        public static class InvoiceInfoVO implements Serializable{
            public String departmentName;
            public String vatType;
            public int invoiceType;
            public BigDecimal vatTypeAmoutStr;
        }

        public static class RelationInvoceDTOS implements Serializable{
            public BigDecimal incomeValue;
            public BigDecimal leaveRelationValue;
            public BigDecimal relationValue;
            /**
             * Read through LongTypeAdapter; it stays 0 when the key is absent.
             */
            @JsonAdapter(LongTypeAdapter.class)
            public long incomeDate;
            public String payerName;
        }
    }
}
