/*
 * Maps one Selectable onto the observable fields of a selection-list row. setModel fills the name
 * and checked state, and shows a project-number line only for MatterEntity. A row whose item has
 * children gets an expand arrow that matches its expanded flag. Any other row gets an optional
 * custom left icon plus a start margin. A null model leaves every field as it was.
 */
package com.prinotra.alpha.module.approve.create.view

import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.prinotra.alpha.R
import com.prinotra.alpha.module.approve.common.interfaces.Selectable
import com.prinotra.alpha.module.approve.create.model.MatterEntity
import com.prinotra.architecture.util.DensityUtil
import com.prinotra.ui.binding.AlphaAdapterItemViewModel

class SelectableItemVM(context: Context) : AlphaAdapterItemViewModel<Selectable>(context) {
    val name = ObservableField<String>()
    val selected = ObservableBoolean(false) //是否选中
    val isProjectCodeVisibility = ObservableBoolean(false)
    val projectCodeText = ObservableField<String>()
    val drawableLeft = ObservableInt()
    val drawableLeftVisibility = ObservableBoolean(false)
    val startMargin = ObservableField<Int>(0)

    override fun setModel(t: Selectable?) {
        super.setModel(t)
        t?.let {
            if (t is MatterEntity) {
                isProjectCodeVisibility.set(true)
                name.set(t.name)
                // A null or empty matter_no shows the placeholder text instead of a blank line.
                projectCodeText.set(if (t.matter_no.isNullOrEmpty()) "(暂无项目编号)" else t.matter_no)
            } else {
                isProjectCodeVisibility.set(false)
                name.set(t.name)
            }
            selected.set(t.selected)
            // items with children show an expand/collapse arrow
            if ((t.child?.size ?: 0) > 0) {
                drawableLeft.set(if (t.expanded) R.mipmap.arrow_bottom else R.mipmap.arrow_right_14)
                drawableLeftVisibility.set(true)
                // Parent rows get no start margin, while leaf rows below get 20dp converted to
                // pixels.
                startMargin.set(0)
            } else {
                // drawableLeft is only overwritten for a positive resource id, so a leaf with 0
                // keeps the recycled row's old value, and the visibility flag hides it in that
                // case.
                if (t.drawableLeft > 0) {
                    drawableLeft.set(t.drawableLeft)
                }
                drawableLeftVisibility.set(t.drawableLeft > 0)
                startMargin.set(DensityUtil.dip2px(context, 20f))
            }
        }
    }
}
