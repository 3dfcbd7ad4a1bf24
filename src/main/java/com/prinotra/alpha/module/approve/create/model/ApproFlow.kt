/*
 * Holds one approval flow record with its office and status, plus the Selectable state (selection,
 * icon, children, expansion, level, pinyin) used to show it in a pickable tree.
 */
package com.prinotra.alpha.module.approve.create.model

import com.prinotra.alpha.module.approve.common.interfaces.Selectable

data class ApproFlow(
    val approTypeId: Int,
    override var id: String,
    override var name: String,
    val officeId: String,
    val primaryKey: String,
    val status: Int,
    override var selected: Boolean,
    override var drawableLeft: Int,
    override var child: List<Selectable>?,
    override var expanded: Boolean,
    override var mLevel: Int,
    override var pinyin: String?
) : Selectable
