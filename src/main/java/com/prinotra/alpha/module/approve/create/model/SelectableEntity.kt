/*
 * Tree node for a selectable list whose children live in subDepartmentDTO and are exposed through
 * the Selectable child property.
 */
package com.prinotra.alpha.module.approve.create.model

import com.google.gson.annotations.SerializedName
import com.prinotra.alpha.module.approve.common.interfaces.Selectable

/**
 * Gson fills id from whichever of "id", "userId" or "pkid" the JSON carries.
 */
data class SelectableEntity(
    @SerializedName(value = "id", alternate = ["userId", "pkid"])
    override var id: String = "",
    override var name: String = "",
    override var selected: Boolean = false,
    override var drawableLeft: Int = -1,
    var subDepartmentDTO: List<SelectableEntity>? = null,
    override var expanded: Boolean = false,
    override var mLevel: Int = 0,
    override var pinyin: String? = null
) : Selectable {

    /**
     * The setter's cast checks only the list, not its elements, so non-SelectableEntity items fail
     * later when read.
     */
    override var child: List<Selectable>?
        get() = subDepartmentDTO
        set(value) {
            @Suppress("UNCHECKED_CAST")
            subDepartmentDTO = value as List<SelectableEntity>?
        }

    /**
     * Defers entirely to the Selectable interface's default deepClone.
     */
    override fun deepClone(): Selectable? {
        return super.deepClone()
    }
}
