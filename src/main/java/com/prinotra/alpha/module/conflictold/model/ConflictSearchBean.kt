/*
 * Immutable record of one conflict-search entry, with nullable fields defaulting to null and
 * implementing java.io.Serializable, so every property type must stay serializable.
 */
package com.prinotra.alpha.module.conflictold.model

import java.io.Serializable

/**
 * matterIds has no default, so every construction must supply it; as a var it can be reassigned
 * after construction, and it counts in the generated equals, hashCode and copy.
 */
data class ConflictSearchBean(
        val approId: Int? = null,
        val approType: Int? = null,
        val approTypeName: String? = null,
        val certificate: String? = null,
        val createDate: Long = 0L,
        val customerName: String? = null,
        val flowTaskId: String? = null,
        val matterId: String? = null,
        var matterIds: ArrayList<String>,
        val matterName: String? = null,
        val matterType: String? = null,
        val matterTypeName: String? = null,
        val startUserId: String? = null,
        val startUserName: String? = null,
        val startUserPic: String? = null,
        val status: Int? = null,
        val  lichongMark: Boolean = false,
        val conflictKeyword: String? = null,
        val gmtCreate: Long? = null) : Serializable {



}
