/*
 * Immutable record of one conflict check: approval type, keyword, snapshots, attached files and
 * creator, with value equality from the data class.
 */
package com.prinotra.alpha.module.conflictold.model

import java.io.Serializable

/**
 * Java serialization of an instance also requires each ConflictSnapshot in conflictSnapshots to be
 * serializable.
 */
data class ConflictRecordBean(
    val approId: Int,
    val approType: Int,
    val approTypeName: String,
    val conflictKeyword: String,
    val conflictSnapshots: List<ConflictSnapshot>,
    val fileIds: String,
    val fileNumber: Int,
    val fileTicket: String,
    val gmtCreate: Long,
    val id: Int,
    val lichongMark: Boolean,
    val matterId: String,
    val matterName: String,
    val ownMark: Boolean,
    val remark: String,
    val result: Boolean,
    val snapshot: String,
    val title: String,
    val userCreate: String,
    val userName: String
) : Serializable
