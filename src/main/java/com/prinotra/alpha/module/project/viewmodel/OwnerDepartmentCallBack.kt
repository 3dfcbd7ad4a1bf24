/*
 * Records the owner departments picked in a dialog, showing their names and keeping only their ids
 * for filtering.
 */
package com.prinotra.alpha.module.project.viewmodel

import com.prinotra.alpha.module.project.model.ProjectDepartmentEntity
import com.prinotra.alpha.module.project.view.customerInterface.DialogDismissCallBack

class OwnerDepartmentCallBack(val vm: ProjectMoreFiltersVM): DialogDismissCallBack {
    override fun onCallBack(selectedItems: List<ProjectDepartmentEntity>?) {
        // Null input sets null text and, after the clear, leaves the id list empty.
        vm.ownerDepartmentRightText.set(selectedItems?.joinToString {
            it.name
        })
        vm.ownerDepartmentSelectedList.clear()
        selectedItems?.forEach {
            vm.ownerDepartmentSelectedList.add(it.id)
        }
    }
}
