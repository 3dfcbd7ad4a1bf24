package com.prinotra.alpha.module.conflictold.model

import com.chad.library.adapter.base.entity.SectionEntity

import java.io.Serializable

/**
 * Description  冲突清单 模块的section
 */
class ConflictAlphaDataBaseSection(
    override val isHeader: Boolean = false,
    val title: String? = null,
    val items: AlphaData? = null
) : SectionEntity, Serializable
