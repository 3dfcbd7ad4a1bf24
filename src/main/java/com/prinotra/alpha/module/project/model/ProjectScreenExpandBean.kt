package com.prinotra.alpha.module.project.model

import java.io.Serializable

/**
 * 项目筛选的自定义字段(服务端配置): 字段名, 占位文字, 类型(1 单行文本 2 多层级 ...), props 为选项的 JSON 文本
 */
data class ProjectScreenExpandBean(
        var fieldName: String = "",
        var placeholder: String? = null,
        var type: Int = 0,
        var props: String? = null
) : Serializable
