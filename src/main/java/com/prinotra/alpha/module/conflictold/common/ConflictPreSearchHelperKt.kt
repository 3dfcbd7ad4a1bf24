/*
 * Turns result lists into sectioned lists for display. A null or empty input gives an empty
 * ArrayList; otherwise a header section with the title comes first, then one section per item,
 * numbered from 1. handleAlphaData writes the number into each caller's AlphaData object.
 * handleInnerData copies each item into a fastjson object tagged with the title and passes the
 * number separately. The @JvmName wrappers expose both as plain functions.
 */
package com.prinotra.alpha.module.conflictold.common

import com.alibaba.fastjson.JSON
import com.prinotra.alpha.module.conflictold.model.AlphaData
import com.prinotra.alpha.module.conflictold.model.ConflictAlphaDataBaseSection
import com.prinotra.alpha.module.conflictold.model.ConflictInnerDataBaseSection

fun <T : List<AlphaData>> T?.handleAlphaData(title: String) =
    java.util.ArrayList<ConflictAlphaDataBaseSection>().apply {
        if (this@handleAlphaData.isNullOrEmpty()) return@apply

        add(ConflictAlphaDataBaseSection(true, title))

        for ((index, content) in this@handleAlphaData.withIndex()) {

            // Overwrites any existing number on the item, so the third item gets 3.
            content.conflictCaseNum = index + 1

            add(
                ConflictAlphaDataBaseSection(
                    items = content
                )
            )

        }
    }


fun <T : List<*>> T?.handleInnerData(title: String) =
    java.util.ArrayList<ConflictInnerDataBaseSection>().apply {
        if (this@handleInnerData.isNullOrEmpty()) return@apply
        add(ConflictInnerDataBaseSection(true, title))
        for ((index, content) in this@handleInnerData.withIndex()) {
            // Serialising and then parsing makes a new object, so the title is added without
            // changing the source item.
            val jsonObject = JSON.parseObject(JSON.toJSONString(content))
            jsonObject["conflictCaseTitle"] = title
            add(
                ConflictInnerDataBaseSection(
                    items = jsonObject, conflictCaseNum = index + 1
                )
            )
        }
    }

@JvmName("handleAlphaDataOf")
fun handleAlphaData(data: List<AlphaData>?, title: String) = data.handleAlphaData(title)

@JvmName("handleInnerDataOf")
fun handleInnerData(data: List<*>?, title: String) = data.handleInnerData(title)
