package com.prinotra.alpha.module.conflictold.model

/**
 * description  利冲
 */
data class ConflictBaseData<T>(
        val entities: List<T>,
        val entityCount: Int,
        val firstEntityIndex: Int,
        val lastEntityIndex: Int,
        val pageCount: Int,
        val pageNo: Int,
        val pageSize: Int
)
