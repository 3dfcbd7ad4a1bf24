/*
 * Copies the times chosen in the section-time dialog into the view model and builds the
 * create-matter range text from them.
 */
package com.prinotra.alpha.module.project.viewmodel

import com.prinotra.alpha.module.project.view.dialogfragment.ProjectScreenSectionTimeDialogFragment

class CreateMatterTimeCallBack(private val vm: ProjectMoreFiltersVM): ProjectScreenSectionTimeDialogFragment.ChoiceTimeCallBack{
    override fun onResultCallBack(selectTimes: List<String>) {
        vm.createMatterTimeSelectedList.clear()
        vm.createMatterTimeSelectedList.addAll(selectTimes)
        // Dashes become dots and items join with ", ", so ["1-2"] shows "1.2-1.2" and
        // ["1-2","3-4"] shows "1.2- 3.4".
        selectTimes.joinToString {
            it.replace("-",".")
        }.apply {
            // An empty selection clears the stored list but leaves the previous text unchanged.
            if (selectTimes.isNotEmpty()) {
                if (selectTimes.size == 1){
                    vm.createMatterTimeRightText.set("$this-$this")
                }else{
                    vm.createMatterTimeRightText.set(replace(",","-"))
                }

            }
        }
    }
}
