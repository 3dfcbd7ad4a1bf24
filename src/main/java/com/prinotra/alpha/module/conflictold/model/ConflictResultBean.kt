package com.prinotra.alpha.module.conflictold.model

/**
 * 冲突结果
 */
data class ConflictResultBean(
    val conflictDetails: List<ConflictDetail>,// 冲突明细
    val conflictTypeEnumCount: List<ConflictTypeEnumCount>// 冲突类型统计
)
