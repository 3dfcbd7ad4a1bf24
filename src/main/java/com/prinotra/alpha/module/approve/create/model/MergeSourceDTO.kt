package com.prinotra.alpha.module.approve.create.model

import java.io.Serializable

/**
 * 重名，有歧义时填写
 */
data class MergeSourceDTO(
    //企业类型
    var companyType: String,

    //来源
    var sourceType: String,

    //映射源数据id
    var thirdId: String,

    //映射源数据查询id
    var thirdQueryId: String

) : Serializable
