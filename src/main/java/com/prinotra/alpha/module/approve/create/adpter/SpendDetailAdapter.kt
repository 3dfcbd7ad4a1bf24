/*
 * Shows a numbered list of expense detail entries. Each row can be removed in place or opened for
 * editing in AddSpendDetailActivity.
 */
package com.prinotra.alpha.module.approve.create.adpter

import android.app.Activity
import android.view.ViewGroup
import com.prinotra.alpha.databinding.ApproveAdapterExpenseSpendBinding
import com.prinotra.alpha.module.approve.create.model.SpendEntity
import com.prinotra.alpha.module.approve.create.view.activity.AddSpendDetailActivity
import com.prinotra.alpha.module.approve.create.viewmodel.AdapterApproveSpendVM
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder
import com.prinotra.ui.binding.AlphaBaseBindingAdapter

class SpendDetailAdapter(

) : AlphaBaseBindingAdapter<ApproveAdapterExpenseSpendBinding, SpendEntity, AdapterApproveSpendVM>() {
    override fun onCreateViewModel(viewGroup: ViewGroup, viewType: Int) =
        AdapterApproveSpendVM(viewGroup.context)

    override fun onBindHolder(
        holder: PrinoTraBindingViewHolder<ApproveAdapterExpenseSpendBinding, SpendEntity, AdapterApproveSpendVM>?,
        t: SpendEntity?,
        index: Int
    ) {
        super.onBindHolder(holder, t, index)
        // The title is set on the row's view model, not on the entity, and is numbered from one,
        // so index 0 shows (1).
        holder?.viewModel?.title?.set("明细(${index + 1})")

        holder?.binding?.ivDelete?.setOnClickListener {
            // index is the position captured when the row was bound.
            removeItem(index)
        }
        holder?.binding?.ivEdit?.setOnClickListener {
            // The edit screen is launched with approveTypeId and this SpendEntity, and it needs
            // the clicked view's context to be an Activity.
            t?.run { AddSpendDetailActivity.launch(it.context as Activity, approveTypeId, this) }
        }
    }
}
