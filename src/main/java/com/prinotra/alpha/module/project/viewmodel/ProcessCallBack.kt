/*
 * Stores the processes picked in a dialog, keeping whole entities rather than ids, and shows their
 * names joined by commas.
 */
package com.prinotra.alpha.module.project.viewmodel

import com.prinotra.alpha.module.project.model.ProjectDepartmentEntity
import com.prinotra.alpha.module.project.view.customerInterface.DialogDismissCallBack

class ProcessCallBack(private val vm: ProjectMoreFiltersVM): DialogDismissCallBack {
    override fun onCallBack(selectedItems: List<ProjectDepartmentEntity>?) {
        vm.processRightText.set(selectedItems?.joinToString {
            it.name
        })
        // Cleared first so each callback replaces the previous selection.
        vm.processSelectedList.clear()
        selectedItems?.apply {
            if (isNotEmpty()){
                vm.processSelectedList.addAll(selectedItems)
            }
        }
    }
}
