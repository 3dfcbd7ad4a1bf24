/*
 * Supplies, when invoked as a no-argument function, a new ConflictSearchWordAdapter that registers
 * child clicks on each item's cswi_icon view.
 */
package com.prinotra.alpha.module.conflictold.view.activity

import com.prinotra.alpha.R
import com.prinotra.alpha.module.conflictold.view.adapter.ConflictSearchWordAdapter

object ConflictSearchAdapterProvider : () -> ConflictSearchWordAdapter {
    override fun invoke(): ConflictSearchWordAdapter {
        val adapter = ConflictSearchWordAdapter()
        adapter.addChildClickViewIds(R.id.cswi_icon)
        return adapter
    }
}
