/*
 * Gson model whose type is read from either a "type" or an "objectType" JSON key.
 */
package com.prinotra.alpha.module.customer.model;

import com.google.gson.annotations.SerializedName;

public class BaseCustomerMsg {
    @SerializedName(alternate = "objectType", value = "type")
    public String type;
    public int showType;

}
