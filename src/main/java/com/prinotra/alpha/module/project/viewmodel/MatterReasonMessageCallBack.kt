/*
 * Stores the department entities chosen in a dialog for the reason-message filter and shows their
 * names joined by commas.
 */
package com.prinotra.alpha.module.project.viewmodel

import com.prinotra.alpha.module.project.model.ProjectDepartmentEntity
import com.prinotra.alpha.module.project.view.customerInterface.DialogDismissCallBack

class MatterReasonMessageCallBack(private val vm:  ProjectMoreFiltersVM): DialogDismissCallBack{
    override fun onCallBack(selectedItems: List<ProjectDepartmentEntity>?) {
        // A null list sets the text to null, and the selected list is still cleared below.
        vm.matterReasonMessageRightText.set(selectedItems?.joinToString {
            it.name
        })
        vm.matterReasonMessageSelectedList.clear()
        selectedItems?.apply {
            if (isNotEmpty()){
                vm.matterReasonMessageSelectedList.addAll(selectedItems)
            }
        }
    }
}
