/*
 * A payment type with its items; each item carries conditions, a date, values, references and its
 * own paymentType code.
 */
package com.prinotra.alpha.module.approve.model;

import java.io.Serializable;
import java.util.List;

public class PaymentTypeEntity implements Serializable {
    public int paymentType;

    public List<PaymentItemEntity> itemDTOS;

    public static class PaymentItemEntity implements Serializable{
        public String conditions;
        /**
         * A plain long without LongTypeAdapter, so Gson's default number handling parses it.
         */
        public long paymentDate;
        public String paymentValue;
        public String riskValue;
        /**
         * 币种
         */
        public String speed;
        public String hour;
        public boolean status;
        public int paymentType;//1：定金，2着手费，3基础服务货币费，4风险代理货币费
        public String contractId;
        public String referenceCode;
        public String referenceAmount;
        public String referenceName;
        public String targetName;
        public String targetId;
    }
}
