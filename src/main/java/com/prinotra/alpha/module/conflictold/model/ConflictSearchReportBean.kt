/*
 * Holds one conflict search record: its keyword, the snapshots for each keyword, its file
 * references and its result flags.
 */
package com.prinotra.alpha.module.conflictold.model

/**
 * Only fileArray and gmtCreate are var; fileArray defaults to a new empty list, and remark and
 * userName default to null.
 */
data class ConflictSearchReportBean(
    val approId: Any,
    val approType: Any,
    val conflictKeyword: String,
    val conflictSnapshots: List<ConflictSnapshot>,
    val fileIds: String,
    val fileNumber: Int,
    val fileTicket: String,
    var fileArray: ArrayList<FileItemBean> = ArrayList(),
    var gmtCreate: String,
    val id: Int,
    val lichongMark: Boolean,
    val matterId: Any,
    val matterIds: Any,
    val matterName: Any,
    val ownMark: Any,
    val remark: String? = null,
    val result: Boolean,
    val resultType: Int,
    val snapshot: Any,
    val title: Any,
    val userCreate: String,
    val userName: String? = null
)
