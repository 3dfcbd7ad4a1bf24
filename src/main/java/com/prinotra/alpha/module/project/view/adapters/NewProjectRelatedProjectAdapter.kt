/*
 * Binding adapter for the related-project list shown when creating a project. Its only own step
 * creates a ChooseItemVM for each item from the parent view's context.
 */
package com.prinotra.alpha.module.project.view.adapters

import android.view.ViewGroup
import com.prinotra.alpha.databinding.AdapterItemNewProjectRelatedProjectBinding
import com.prinotra.alpha.module.project.model.NewProjectRelatedProjectEntity
import com.prinotra.ui.binding.AlphaBaseBindingAdapter

/**新建项目-关联项目 列表*/
class NewProjectRelatedProjectAdapter : AlphaBaseBindingAdapter<AdapterItemNewProjectRelatedProjectBinding, NewProjectRelatedProjectEntity, ChooseItemVM>() {
    override fun onCreateViewModel(viewGroup: ViewGroup?, viewType: Int): ChooseItemVM? {
        // The parent is asserted non-null with !!, so a null parent throws here.
        return ChooseItemVM(viewGroup!!.context)
    }
}
