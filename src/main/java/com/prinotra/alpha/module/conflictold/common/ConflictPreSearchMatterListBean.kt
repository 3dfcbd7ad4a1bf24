/*
 * Holds one matter from a pre-search list as a Selectable row, so it can sit in a tree with its
 * own children, level, expansion state, selection flag and pinyin.
 */
package com.prinotra.alpha.module.conflictold.common

import com.google.gson.annotations.SerializedName
import com.prinotra.alpha.module.approve.common.interfaces.Selectable

data class ConflictPreSearchMatterListBean(
        val childMatterTypeId: Int,
        val matterName: String,
        val matterType: String,
        override var name: String,
        @SerializedName(value = "id", alternate = ["pkid", "pkId"])
        override var id: String,
        override var selected: Boolean,
        override var drawableLeft: Int,
        override var child: List<Selectable>?,
        override var expanded: Boolean,
        override var mLevel: Int,
        override var pinyin: String?
) : Selectable
