/*
 * Holds the optional settings of one custom screening field and, being Serializable, can be put in
 * a Bundle. The field builders read tips as the hint, length as the character limit, unitName as a
 * title suffix, format for dates and selectable as dialog options, and they write picks into
 * selectedList.
 */
package com.prinotra.alpha.module.project.model

import com.prinotra.alpha.module.approve.common.interfaces.Selectable
import java.io.Serializable

data class ProjectScreenExpandProps(
    var tips: String? = null,
    var capital: Boolean = false,
    var format: String? = null,
    //计量单位
    var unitName: String? = null,
    var length: Int? = null,
    //数字大小限制
    var maxNumber: Double? = null,
    //数字精度
    var digitsCount: Int = 0,
    var minNumber: Double? = null,
    var options: MutableList<String>? = null,
    var isFormatArray: Boolean = true,
    var selectable: ArrayList<Selectable> = arrayListOf(),
    var selectedList: List<Selectable> = arrayListOf(),
    var propsJson: String? = null,
    var convert: Boolean = true,
    //可选项
    var data: List<Selectable>? = null,
    var dateFormat: String? = null,
    var helpText: String? = null,
    var hint: String? = null,
    var limitLength: Int? = null,
    var max: Int? = null,
    var maxLength: Int? = null,
    var placeholder: String? = null,
    var title: String? = null
) : Serializable
