/*
 * Stores the Alpha count reported through ConflictResultAlphaCallback on the activity. It then
 * rebuilds both tab titles from the stored Alpha and inner counts, so each title shows the latest
 * figure.
 */
package com.prinotra.alpha.module.conflictold.view.activity

import com.prinotra.alpha.module.conflictold.common.ConflictResultAlphaCallback
import kotlin.collections.mutableListOf

class ConflictAlphaNumberCallback(private val activity: ConflictResultActivity) : ConflictResultAlphaCallback {

    override fun getAlphaNumber(num: Int) {
        activity.alphaDeleteNum = num
        activity.baseFragmentAdapter.bindTitle(
            true,
            mutableListOf(
                "Alpha数据库 ${activity.alphaDeleteNum}",
                "内部数据库 ${activity.innerDeleteNum}"
            )
        )
    }
}
