/*
 * Stores the start times picked in the section time dialog on the filters view model, then formats
 * them into the label shown beside that filter.
 */
package com.prinotra.alpha.module.project.viewmodel

import com.prinotra.alpha.module.project.view.dialogfragment.ProjectScreenSectionTimeDialogFragment

class ServiceStartRangeTimeCallBack(
    private val vm: ProjectMoreFiltersVM
) : ProjectScreenSectionTimeDialogFragment.ChoiceTimeCallBack {
    override fun onResultCallBack(selectTimes: List<String>) {
        vm.serviceStartRangeTimeSelectedList.clear()
        vm.serviceStartRangeTimeSelectedList.addAll(selectTimes)
        // Dashes become dots and values join with ", ", so ["1-2","3-4"] gives "1.2, 3.4", which
        // the multi-pick branch turns into "1.2- 3.4".
        val s =
            selectTimes.joinToString { t -> t.replace("-", ".") }
        if (selectTimes.isNotEmpty()) {
            when (selectTimes.size) {
                //单选
                1 -> vm.serviceStartRangeTimeRightText.set("$s-$s")
                //多选
                else -> vm.serviceStartRangeTimeRightText.set(s.replace(",", "-"))
            }
        }

    }
}
