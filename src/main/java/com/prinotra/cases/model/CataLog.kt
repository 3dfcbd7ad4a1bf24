/*
 * Serializable node of a nested listing, where directory marks folders and children holds
 * sub-entries. Timestamps are kept as Long next to a display string, and only name and status are
 * mutable.
 */
package com.prinotra.cases.model

import java.io.Serializable

class CataLog(
    val calcSize: String,
    val content: String,
    val directory: Boolean,
    val errorMsg: String,
    val fileSuffix: String,
    val gmtCreate: Long,
    val gmtUpdate: Long,
    val gmtUpdateStr: String,
    val id: String,
    var name: String,
    val needRemoveStr: String,
    val size: Int,
    var status: Int,
    val statusMsg: String,
    val url: String,
    val children: List<CataLog>
):Serializable{

}
