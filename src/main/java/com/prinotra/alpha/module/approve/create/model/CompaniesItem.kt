/*
 * Holds one selectable company entry, with its id, name, selection, expansion, level and pinyin
 * state as defined by Selectable, plus a fromInput flag.
 */
package com.prinotra.alpha.module.approve.create.model

import com.prinotra.alpha.module.approve.common.interfaces.Selectable

data class CompaniesItem(
    override var id: String = "",

    override var name: String = "",

    override var selected: Boolean = false,

    override var drawableLeft: Int = 0,

    override var child: List<Selectable>? = null,

    override var expanded: Boolean = false,

    override var mLevel: Int = 0,

    override var pinyin: String? = "",

    var fromInput:Boolean = false
) : Selectable {
    /**
     * Only forwards to the Selectable interface's own deepClone and returns its result unchanged.
     */
    public override fun deepClone(): Selectable? {
        return super.deepClone()
    }
}
