package com.prinotra.alpha.module.approve.create.model

/**
 * 审批 流程列表
 */
data class ApproveFlowData(
    val approFlow: ApproFlow,
    val approTypeId: String,
    val id: String,
    val level: String,
    val name: String,
    val officeId: String,
    val primaryKey: String,
    val status: String
)
