package com.prinotra.alpha.module.conflictold.model

import java.util.ArrayList

/**
 * Description  自动冲突 冲突检测日志bean
 */
data class AutoConflictSearchShareBean(
    var result: Boolean = false,
    var gmtCreate: String = "--",
    val conflictSnapshots: ArrayList<ConflictSnapshot> = arrayListOf()
)
