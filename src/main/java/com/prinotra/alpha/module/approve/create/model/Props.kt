/*
 * Describes the input rules and display hints for one form field: tip text, unit, numeric range,
 * decimal places, radio options and the selectable and selected items. The class is Serializable
 * so it can be passed whole.
 */
package com.prinotra.alpha.module.approve.create.model

import com.prinotra.alpha.module.approve.common.interfaces.Selectable
import java.io.Serializable

/**
 * options stays null unless given, whereas selectable and selectedList start as empty lists, so
 * only options needs a null check.
 */
data class Props(
    var tips: String? = null, //提示文字
    var capital: Boolean = false, //大写
    var format: String? = null,
    var unitName: String? = null, //单位
    var length: Int? = null, //上传长度
    var maxNumber: Double? = null, //最大值
    var digitsCount: Int = 0, //小数点位数，默认为0
    var minNumber: Double? = null, //最小值
    var options: ArrayList<String>? = null, //radio数据源 例子：['无', '存在']
    var isFormatArray: Boolean = true, //true:支持多选,false:不支持多选
    var selectable: ArrayList<Selectable> = ArrayList(),
    var selectedList: List<Selectable> = ArrayList()//已选列表(多选) 注:多选时使用此参数会同步选择项
) : Serializable
