package com.prinotra.alpha.module.conflictold.model

/**
 * 客户详情的头部标题
 */
data class ConflictHeadBean(
        val id: String,
        val name: String,
        val columnName: String,
        val remark: String
)
