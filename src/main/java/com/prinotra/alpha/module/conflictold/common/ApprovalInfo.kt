/*
 * Carries the approval type, read permission and optional id from approval-info replies.
 */
package com.prinotra.alpha.module.conflictold.common

data class ApprovalInfo(
        val approType: String,
        val hasReadRight: Boolean,
        val id: String?
)
