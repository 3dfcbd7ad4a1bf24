/*
 * Holds one matter's conflict-check record as a Serializable data class, with most text fields
 * nullable.
 */
package com.prinotra.alpha.module.conflictold.model

import com.alibaba.fastjson.annotation.JSONField

import java.io.Serializable

/**
 * The JSONField annotations fix the JSON keys of both Boolean flags to their is-prefixed names.
 * isAutoConflictCheck and the last three fields are var, so they can change after construction
 * while the rest stay fixed.
 */
data class AlphaData(
    val certificate: String?,
    val conflictContext: ConflictContext?,
    val conflictType: String?,
    val conflictTypeDesc: String?,
    val contentType: String?,
    val currentProcessName: String?,
    val endMatterTime: String?,
    @JSONField(name="isAutoConflictCheck")
    var isAutoConflictCheck: Boolean,
    @JSONField(name="isSpecialApprove")
    val isSpecialApprove: Boolean,
    val matterId: String?,
    val matterMember: String?,
    val matterName: String?,
    val matterNo: String?,
    val matterOwner: String?,
    val matterPreStatus: String?,
    val matterStatus: String?,
    val matterStatusStr: String?,
    val matterType: String?,
    val matterTypeName: String?,
    val originAttorney: String?,
    val serviceEndRangeTime: String?,
    val serviceStartRangeTime: String?,
    val startMatterTime: String?,
    val undertakeAttorney: String?,

    var isOpenOrPut: Int,
    var conflictCaseNum: Int,
    var conflictCaseTitle: String?
):Serializable
