package com.prinotra.alpha.module.project.model

import java.io.Serializable

/**新的关联项目的*/
data class NewProjectRelatedProjectEntity(
    var id: String = "",
    var name: String = "",
    var selected: Boolean = false,
    var matterNo: String = "",
    val sumTime: Int = 0,
    val matterType: String = "",
    val pkId: String = "",
    val myStar: Boolean = false,
    val matterTypeName: String = "",
    val matterOwner: String = ""
) : Serializable
