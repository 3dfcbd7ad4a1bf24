/*
 * Declares a serializable callback that is handed the list of chosen Selectable items.
 */
package com.prinotra.alpha.module.approve.create.view

import com.prinotra.alpha.module.approve.common.interfaces.Selectable

import java.io.Serializable

interface CommonCallBack : Serializable {
    fun onResultCallBack(selectables: List<Selectable>)
}
