/*
 * Row view model for a related-project picker. setModel builds the display name from the entity
 * name plus the project number in parentheses, or a fixed placeholder when matterNo is empty, and
 * copies the entity's selected flag. For example, name "A" with matterNo "X1" shows "A (X1)".
 */
package com.prinotra.alpha.module.project.view.adapters

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.prinotra.alpha.module.project.model.NewProjectRelatedProjectEntity
import com.prinotra.ui.binding.AlphaAdapterItemViewModel

class ChooseItemVM(context: Context) : AlphaAdapterItemViewModel<NewProjectRelatedProjectEntity>(context) {
    val name = ObservableField<String>()
    val selected = ObservableBoolean(false)

    /**
     * Holds a drawable resource id, not a bitmap.
     */
    @DrawableRes
    val drawableLeft = ObservableInt()
    val drawableLeftVisibility = ObservableBoolean(false)

    override fun setModel(t: NewProjectRelatedProjectEntity) {
        super.setModel(t)
        name.set(if (t.matterNo.isEmpty()) {
            "${t.name} (暂无项目编号)"
        } else {
            "${t.name} (${t.matterNo})"
        })
        selected.set(t.selected)
    }
}
