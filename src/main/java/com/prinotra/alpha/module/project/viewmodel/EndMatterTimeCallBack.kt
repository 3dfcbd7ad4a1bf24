/*
 * Stores the chosen times for the end-matter filter and builds its range text the same way as the
 * create-time callback.
 */
package com.prinotra.alpha.module.project.viewmodel

import com.prinotra.alpha.module.project.view.dialogfragment.ProjectScreenSectionTimeDialogFragment

class EndMatterTimeCallBack(val vm: ProjectMoreFiltersVM): ProjectScreenSectionTimeDialogFragment.ChoiceTimeCallBack{
    override fun onResultCallBack(selectTimes: List<String>) {
        vm.endMatterTimeSelectedList.clear()
        vm.endMatterTimeSelectedList.addAll(selectTimes)
        // Dashes become dots, one value shows as a range to itself, and two or more have the
        // commas turned into "-".
        selectTimes.joinToString {
            it.replace("-",".")
        }.apply {
            // Empty input clears the list but keeps the old text.
            if (selectTimes.isNotEmpty()) {
                if (selectTimes.size == 1){
                    vm.endMatterTimeRightText.set("$this-$this")
                }else{
                    vm.endMatterTimeRightText.set(replace(",","-"))
                }

            }
        }
    }
}
