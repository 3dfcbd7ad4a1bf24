/*
 * Matter record that fills every Selectable property, so matters can take part in selection lists.
 */
package com.prinotra.alpha.module.approve.create.model

import com.google.gson.annotations.SerializedName
import com.prinotra.alpha.module.approve.common.interfaces.Selectable

/**
 * Gson reads id from either the "id" or "pkid" JSON key and always writes it back as "id".
 */
data class MatterEntity(
    val depOrOwnerName: String?,
    val matterOwner: String,
    val matterType: String,
    val matter_no: String?,
    override var name: String,
    @SerializedName(value = "id", alternate = ["pkid"])
    override var id: String,
    override var selected: Boolean,
    override var drawableLeft: Int,
    override var child: List<Selectable>?,
    override var expanded: Boolean,
    override var mLevel: Int,
    override var pinyin: String?
) : Selectable
