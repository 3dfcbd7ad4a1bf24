package com.prinotra.alpha.module.approve.create.model

/**
 * 审批 事务所名称
 */
data class Companies(
    val items: ArrayList<CompaniesItem>
)
