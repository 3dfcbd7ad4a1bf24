/*
 * Stores the inner count reported through ConflictResultInnerCallback on the activity. It then
 * rebuilds both tab titles from the activity's Alpha and inner counts, so the Alpha title keeps
 * its last value.
 */
package com.prinotra.alpha.module.conflictold.view.activity

import com.prinotra.alpha.module.conflictold.common.ConflictResultInnerCallback
import kotlin.collections.mutableListOf

class ConflictInnerNumberCallback(private val activity: ConflictResultActivity) : ConflictResultInnerCallback {

    override fun getInnerNumber(num: Int) {
        activity.innerDeleteNum = num
        activity.baseFragmentAdapter.bindTitle(
            true,
            mutableListOf(
                "Alpha数据库 ${activity.alphaDeleteNum}",
                "内部数据库 ${activity.innerDeleteNum}"
            )
        )
    }
}
