/*
 * Turns a department entity into observable fields for one bound list row. The name and selection
 * state are copied over. The left icon is an expand/collapse arrow when the department has
 * sub-departments; otherwise it is the entity's own drawable, shown only when it is positive.
 */
package com.prinotra.alpha.module.project.view.adapters

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.prinotra.alpha.R
import com.prinotra.alpha.module.project.model.ProjectDepartmentEntity
import com.prinotra.ui.binding.AlphaAdapterItemViewModel

class SelectItemVM(context: Context) : AlphaAdapterItemViewModel<ProjectDepartmentEntity>(context) {
    val name = ObservableField<String>()
    //是否选中
    val selected = ObservableBoolean(false)
    /**
     * 左边图标
     */
    val drawableLeft = ObservableInt()
    /**
     * 左边图标是否可见
     */
    val drawableLeftVisibility = ObservableBoolean(false)


    override fun setModel(t: ProjectDepartmentEntity) {
        super.setModel(t)
        name.set(t.name)
        selected.set(t.selected)

        // A null sub-department list counts as zero children. An expanded parent shows
        // arrow_bottom and a collapsed one shows arrow_right_14.
        if ((t.subDepartmentDTO?.size ?: 0)>0){
            drawableLeft.set(if (t.expanded) R.mipmap.arrow_bottom else R.mipmap.arrow_right_14)
            drawableLeftVisibility.set(true)
        }else{
            // When drawableLeft is 0 or less, the earlier icon value is left unchanged and only
            // hidden.
            if (t.drawableLeft > 0) {
                drawableLeft.set(t.drawableLeft)
            }
            drawableLeftVisibility.set(t.drawableLeft > 0)
        }

    }

}
