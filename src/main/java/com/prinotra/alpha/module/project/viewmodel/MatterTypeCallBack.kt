/*
 * Records the types picked in a dialog, keeping their names as the displayed text and their ids as
 * the filter list.
 */
package com.prinotra.alpha.module.project.viewmodel

import com.prinotra.alpha.module.project.model.ProjectDepartmentEntity
import com.prinotra.alpha.module.project.view.customerInterface.DialogDismissCallBack

class MatterTypeCallBack(private val vm: ProjectMoreFiltersVM): DialogDismissCallBack {
    override fun onCallBack(selectedItems: List<ProjectDepartmentEntity>?) {
        vm.matterTypeRightText.set(selectedItems?.joinToString {
            it.name
        })
        // Cleared even when the input is null, so a null result empties the selection.
        vm.matterTypeSelectedList.clear()
        selectedItems?.forEach {
            vm.matterTypeSelectedList.add(it.id)
        }
    }
}
