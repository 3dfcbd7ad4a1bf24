package com.prinotra.alpha.module.approve.create.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.google.gson.annotations.JsonAdapter
import com.prinotra.alpha.module.approve.create.adpter.ObBooleanAdapter
import com.prinotra.alpha.module.common.model.FileModel
import java.io.Serializable

/***
 *
 *
 * 自定义审批单字段
 *
 */
data class ApproveExtraFieldEntity(
    var fieldId: String? = null,//字段唯一标识。
    var label: String? = null,//字段名
    var print: Boolean? = null,//是否为主体字段：主体字段才会在审批单打印单展示
    var props: Props? = Props(), //属性
    var observableArrayList: ObservableArrayList<FileModel> = ObservableArrayList(),//附件字段
    @JsonAdapter(ObBooleanAdapter::class)
    var required: ObservableBoolean = ObservableBoolean(),//是否必填
    var visibility: ObservableBoolean = ObservableBoolean(true),//是否显示
    var value: Any? = null,//value
    var singleSelect: Boolean = false,// 选择器字段-是否单选
    var showSearchBar: Boolean = false,// 选择器字段-是否显示搜索
    var drawableEnd: Boolean = true,
    var widgetName: String? = null,
    var content: ObservableField<String> = ObservableField(),// 对象列表的内容,如日期开始结束时间
    var content2: ObservableField<String> = ObservableField(),// 对象列表的内容,如日期开始结束时间
    var enable: ObservableBoolean = ObservableBoolean(false) //数字的时候充当是否切换币种
) : Serializable
