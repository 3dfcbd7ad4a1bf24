package com.prinotra.alpha.module.conflictold.model

import java.io.Serializable

/**
 * description  利冲查询依据
 */
data class ConflictContext(
        val customerType: String?,
        val id: String?,
        val litigant: String?,
        val partType: String?,
        val parts: List<String>?
) : Serializable
