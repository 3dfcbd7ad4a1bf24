/*
 * Invoice income record that is carried whole between components through Java serialization.
 */
package com.prinotra.alpha.module.approve.create.model

import java.io.Serializable

/**
 * Only currValue is a var, so it alone can change after construction, while incomeValue stays a
 * string. Serializing an instance also needs Relation to be Serializable.
 */
data class InvoiceIncomeEntity(
    val allocationState: String,
    val claimDate: Long,
    val claimState: String,
    val claimUser: String,
    val claimUserName: String,
    val clientName: String,
    val currency: String,
    val departments: String,
    val id: String,
    val incomeDate: Long,
    val incomeValue: String,
    val matterId: String,
    val matterName: String,
    val matterNo: String,
    val payMethod: String,
    val payerId: String,
    val payerName: String,
    val payerType: String,
    val relation: Relation,
    var currValue: Double
):Serializable
