/*
 * Holds one approval field record read from JSON with Gson, and also carries the Selectable node
 * state: selection, expansion, level, icon, children and pinyin.
 */
package com.prinotra.alpha.module.approve.create.model

import com.google.gson.annotations.SerializedName
import com.prinotra.alpha.module.approve.common.interfaces.Selectable

/**
 * Gson fills name from the JSON key name or fieldValue; the Selectable properties have no
 * defaults, so direct construction must pass each one.
 */
data class ApproveFieldEntity(
    var approTypeId: Int? = null,
    var autoAssignCode: String? = null,
    var code: String? = null,
    var fieldName: String = "",
    override var id: String = "",
    //是否使用
    var inUse: Boolean = false,

    var officeId: String? = null,
    var primaryKey: Int? = null,
    var status: Int? = null,
    @SerializedName(value = "name", alternate = ["fieldValue"])
    override var name: String,
    override var selected: Boolean, //是否被选中
    override var drawableLeft: Int,     //左侧的图标
    override var child: List<Selectable>?, //子集
    override var expanded: Boolean, //是否展开
    override var mLevel: Int, //节点等级(或层次等级)
    override var pinyin: String?
) : Selectable
