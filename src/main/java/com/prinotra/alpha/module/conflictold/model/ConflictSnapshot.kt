/*
 * Pairs a conflict keyword and record id with snapshot text, which can be reassigned after
 * construction.
 */
package com.prinotra.alpha.module.conflictold.model

data class ConflictSnapshot(
    val conflictKeyword: String,
    val conflictRecordId: Int,
    var snapshot: String
)
