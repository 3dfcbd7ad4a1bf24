/*
 * Holds one page of invoice income entries with the total count, page position and money summary.
 */
package com.prinotra.alpha.module.approve.create.model

import java.io.Serializable

data class InvoiceIncomeWapper(
        val count: Int,
        val data: List<InvoiceIncomeEntity>,
        val moneyInfo: MoneyInfo,
        val pageIndex: Int,
        val pageSize: Int
) : Serializable
