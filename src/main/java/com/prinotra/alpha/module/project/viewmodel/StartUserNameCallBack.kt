/*
 * Copies people picked through a selection callback into the filters view model: names into the
 * label, objects and ids into two lists.
 */
package com.prinotra.alpha.module.project.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.prinotra.alpha.module.approve.common.interfaces.Selectable
import com.prinotra.alpha.module.approve.create.view.CommonCallBack

class StartUserNameCallBack(
    private val vm: ProjectMoreFiltersVM
) : CommonCallBack {
    override fun onResultCallBack(selectables: List<Selectable>) {
        LogUtils.d(selectables.joinToString())
        vm.startUserNameRightText.set(selectables.joinToString { it.name })
        vm.startUserNameSelectedBeanList.clear()
        vm.startUserNameSelectedList.clear()
        // Both lists are refilled in the same loop, so index i in each refers to the same pick.
        selectables.forEach {
            vm.startUserNameSelectedBeanList.add(it)
            vm.startUserNameSelectedList.add(it.id)
        }
    }
}
