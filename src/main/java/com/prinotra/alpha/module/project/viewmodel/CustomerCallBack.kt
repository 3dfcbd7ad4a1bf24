/*
 * Stores the customers chosen in a selection dialog on the view model, with their names as the
 * display text and their ids as the filter list.
 */
package com.prinotra.alpha.module.project.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.prinotra.alpha.module.approve.common.interfaces.Selectable
import com.prinotra.alpha.module.approve.create.view.CommonCallBack

class CustomerCallBack(private val vm: ProjectMoreFiltersVM)  : CommonCallBack {
    override fun onResultCallBack(selectables: List<Selectable>) {
        LogUtils.d(selectables.joinToString())

        vm.customerRightText.set(selectables.joinToString { it.name })
        // Cleared first so a new pick replaces earlier ones instead of adding to them.
        vm.customerSelectedList.clear()
        selectables.forEach {
            vm.customerSelectedList.add(it.id)
        }

    }
}
