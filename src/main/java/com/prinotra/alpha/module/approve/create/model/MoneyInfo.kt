/*
 * Serializable money record; allocated and unallocated accept any type, the rest are strings.
 */
package com.prinotra.alpha.module.approve.create.model

import java.io.Serializable

data class MoneyInfo(
        val allocated: Any,
        val income: String,
        val invoiceRelation: String,
        val unallocated: Any
) : Serializable
