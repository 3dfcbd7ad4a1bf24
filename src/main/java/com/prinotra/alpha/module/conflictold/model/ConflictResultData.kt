/*
 * Wraps one conflict result with its response message and status code.
 */
package com.prinotra.alpha.module.conflictold.model

data class ConflictResultData(
    val data: ConflictResultBean,// 冲突检索和查询
    val message: String,// 信息描述
    val status: Int// 返回状态
)
