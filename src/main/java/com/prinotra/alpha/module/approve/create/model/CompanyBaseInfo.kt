/*
 * Holds a company's billing details as parsed by Gson, every field nullable so that absent keys
 * stay null.
 */
package com.prinotra.alpha.module.approve.create.model

import com.google.gson.annotations.SerializedName

/**
 * Gson also accepts the keys creditCode for taxPayerId and regLocation for workAddress when
 * reading, but writes only the primary names.
 */
data class CompanyBaseInfo(
        @SerializedName(value = "taxPayerId", alternate = ["creditCode"])
        val taxPayerId: String?,
        val phoneNumber: String?,
        @SerializedName(value = "workAddress", alternate = ["regLocation"])
        val workAddress: String?,
        val account: String?,
        val invoiceTitle: String?,
        val openBank: String?,
        val zipCode: String?
)
