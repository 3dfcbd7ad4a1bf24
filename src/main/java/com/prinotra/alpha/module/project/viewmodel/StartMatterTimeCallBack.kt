/*
 * Keeps the start-matter times chosen in the section time dialog on the filters view model and
 * sets that filter's label from them.
 */
package com.prinotra.alpha.module.project.viewmodel

import com.prinotra.alpha.module.project.view.dialogfragment.ProjectScreenSectionTimeDialogFragment

class StartMatterTimeCallBack(private val vm: ProjectMoreFiltersVM) : ProjectScreenSectionTimeDialogFragment.ChoiceTimeCallBack {
    override fun onResultCallBack(selectTimes: List<String>) {
        vm.startMatterTimeSelectedList.clear()
        vm.startMatterTimeSelectedList.addAll(selectTimes)
        val s =
            selectTimes.joinToString { t -> t.replace("-", ".") }
        if (selectTimes.isNotEmpty()) {
            // A single pick is shown as a range from itself to itself, so ["1-2"] gives "1.2-1.2".
            when (selectTimes.size) {
                //单选
                1 -> vm.startMatterTimeRightText.set("$s-$s")
                //多选
                else -> vm.startMatterTimeRightText.set(s.replace(",", "-"))
            }
        }

    }
}
