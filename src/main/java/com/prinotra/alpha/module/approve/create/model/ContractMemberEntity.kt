/*
 * Models a contact that Gson builds from JSON and that a Selectable list can show and pick.
 */
package com.prinotra.alpha.module.approve.create.model

import com.google.gson.annotations.SerializedName
import com.prinotra.alpha.module.approve.common.interfaces.Selectable

/**
 * Gson reads id from any of five keys and name from two; selection and tree state start
 * unselected, collapsed, at level 0.
 */
data class ContractMemberEntity(
        @SerializedName(value = "name", alternate = ["contactName"])
        override var name: String,
        @SerializedName(value = "id", alternate = ["pkid","code","contactId","userId"])
        override var id: String,
        override var selected: Boolean = false,
        override var drawableLeft: Int = 0,
        override var child: List<Selectable>? = ArrayList(),
        override var expanded: Boolean = false,
        override var mLevel: Int = 0,
        override var pinyin: String? = null
) : Selectable {
}
