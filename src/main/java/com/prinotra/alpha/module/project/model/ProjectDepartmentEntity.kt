package com.prinotra.alpha.module.project.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Description  创建部门实体类
 */
data class ProjectDepartmentEntity(
        @SerializedName(value = "id", alternate = ["userId", "pkid"])
        var id: String = "",
        var name: String = "",
        var selected: Boolean = false,
        var drawableLeft: Int = -1,
        @SerializedName(value = "subDepartmentDTO", alternate = ["children"])
        var subDepartmentDTO: ArrayList<ProjectDepartmentEntity>? = null,
        var expanded : Boolean = false,
        val isShow: Boolean = false,
        val valid:Boolean = false,
        val viewMember:Boolean = false,
        /**
         * 是否已归档
         */
        val archived:Boolean = false,
        val hasSubDep:Boolean = false,
        val description:String = "",
        val hasRight: Boolean = false,
        val type:String = "",
        var parentId: String = "",
        var level: Int = 0,
        val parentNodeIsExpand: String = "",
        var root: Boolean = false,
        var leaf: Boolean = false
) : Serializable
