/*
 * This is the callback through which a selection dialog returns the chosen departments, and it
 * extends Serializable.
 */
package com.prinotra.alpha.module.project.view.customerInterface

import com.prinotra.alpha.module.project.model.ProjectDepartmentEntity
import java.io.Serializable

/**
 * @Function: dialog的回调点击事件
 */
interface DialogDismissCallBack : Serializable{

    fun onCallBack(selectedItems: List<ProjectDepartmentEntity>?)
}
