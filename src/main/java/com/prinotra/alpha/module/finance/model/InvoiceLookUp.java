/*
 * Holds a company's invoicing details, read from JSON by Gson through the SerializedName keys and
 * exposed under the @Param keys; toString prints all six fields for logging.
 */
package com.prinotra.alpha.module.finance.model;

import com.google.gson.annotations.SerializedName;
import com.prinotra.alpha.alphajssdk.annotation.Param;

public class InvoiceLookUp {
    @SerializedName("title")
    @Param("companyName")
    public String companyName;

    @SerializedName("tax_no")   //公司税号/ein号
    @Param("tax_no")
    public String ein;

    @SerializedName("addr")
    @Param("addr")
    public String address;

    @SerializedName("phone")
    @Param("phone")
    public String phone;

    @SerializedName("bank_type")
    @Param("bank_type")
    public String bankName;

    @SerializedName("bank_no")
    @Param("bank_no")
    public String bankNum;

    @Override
    public String toString() {
        return "InvoiceLookUp{" +
                "companyName='" + companyName + '\'' +
                ", ein='" + ein + '\'' +
                ", address='" + address + '\'' +
                ", phone='" + phone + '\'' +
                ", bankName='" + bankName + '\'' +
                ", bankNum='" + bankNum + '\'' +
                '}';
    }
}
