/*
 * Describes one company as a Selectable entry, overriding its id, name, selection, tree and pinyin
 * properties, and adds registration details, merge sources for ambiguous names, and a manual-input
 * flag.
 */
package com.prinotra.alpha.module.approve.create.model

import com.prinotra.alpha.module.approve.common.interfaces.Selectable

/**
 * All properties have defaults, so a no-argument call builds an empty, unselected item with its
 * own empty merge-source list.
 */
data class NewCompaniesItem(
        override var id: String = "",
        override var name: String = "",
        override var selected: Boolean = false,
        override var drawableLeft: Int = 0,
        override var child: List<Selectable>? = null,
        override var expanded: Boolean = false,
        override var mLevel: Int = 0,
        override var pinyin: String? = "",
        // 社会信用代码
        var creditNo: String = "",
        // 成立日期
        var establishTime: Long = 0,
        // 法人代表
        var legalPersonName: String = "",
        // 法人代表类型
        var legalPersonType: Int = 0,
        // 注册资本
        var regCapital: String = "",

        //重名，有歧义时填写
        var mergeSourceDTOList: ArrayList<MergeSourceDTO> = ArrayList(),

        //客户数据 true：手动输入数据；false：其他，如通过挑选合作企业获取的数据
        var fromInput: Boolean = false
) : Selectable
