/*
 * Carries a conflict type code, its description and a count for that type.
 */
package com.prinotra.alpha.module.conflictold.model

data class ConflictTypeEnumCount(
    val conflictType: String,
    val conflictTypeDesc: String,
    val count: Int
)
