/*
 * Serves as one row of a sectioned list, either a header or an item with a title and JSON items,
 * plus changeable show-all, case-count and checked state.
 */
package com.prinotra.alpha.module.conflictold.model

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.entity.SectionEntity

import java.io.Serializable

/**
 * description  利冲
 */
class ConflictInnerDataBaseSection(header: Boolean = false,
                                   val title: String? = null,
                                   val items: JSONObject? = null,
                                   var isShowAll: Boolean = false,
                                   var conflictCaseNum: Int = 0,
                                   var isChecked: Boolean = false)
    : SectionEntity, Serializable {

    /**
     * Set once from the header argument, which defaults to false, so a row is an item unless built
     * as a header.
     */
    override val isHeader: Boolean = header

}
