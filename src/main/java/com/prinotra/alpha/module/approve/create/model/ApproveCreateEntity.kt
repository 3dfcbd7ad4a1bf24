/*
 * Extension functions that validate an ApproveExtraFieldEntity and write its value into a
 * JsonObject. getData first runs checkRequired with toasts on. It then writes a String as a
 * property and a List as a JSON array or a comma-joined string, rejecting date ranges whose start
 * is missing or after the end. A false return means a toast was already shown and the field was
 * not written.
 */
package com.prinotra.alpha.module.approve.create.model

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.prinotra.alpha.R
import com.prinotra.alpha.base.BaseApplication
import com.xxf.arch.utils.ToastUtils

    fun ApproveExtraFieldEntity.getData(jsonObject: JsonObject): Boolean {
        //校验必填
        if (!checkRequired(true)) return false
        if (fieldId != null && value != null) {
            if (value is String) {
                jsonObject.addProperty(fieldId, value as String)
            } else if (value is List<*>) {
                val data = value as List<String>
                if (data.isEmpty()) {
                    jsonObject.add(fieldId, JsonArray())
                } else if (props == null || props?.isFormatArray != false) {
                    val array = JsonArray()
                    for (item in data) {
                        array.add(item)
                    }
                    // 起始日期未填写或者起始日期大于结束日期
                    if (widgetName == "DateRangeField" && (array[0].isJsonNull || array[1].isJsonNull || data[0].compareTo(data[1]) > 0)) {
                        ToastUtils.showToast(
                            BaseApplication.getApplication(),
                            BaseApplication.getApplication().getString(R.string.alpha_approve_date_error)
                        )
                        return false
                    }

                    jsonObject.add(fieldId, array)

                } else {
                    val sb = StringBuilder()
                    for (item in data) {
                        // The comma is added only after non-blank text, so ["a","b"] gives "a,b"
                        // and a leading "" item adds no separator.
                        if (sb.isNotBlank()) {
                            sb.append(",")
                        }
                        sb.append("$item")
                    }
                    jsonObject.addProperty(fieldId, sb.toString())
                }
            }
        }
        return true
    }

    fun ApproveExtraFieldEntity.checkRequired(showToast: Boolean): Boolean {
        if (required.get()) {
            // An empty string or empty list counts as missing just like null, while non-required
            // fields pass whatever their value.
            if (value == null || value == "" ||
                (value is List<*> && (value as List<*>).size == 0)
            ) {
                if (showToast) {
                    ToastUtils.showToast(BaseApplication.getApplication(), "必填信息未完成")
                }
                return false
            }
        }
        return true
    }
