/*
 * Gives each row a view model built from the parent view's context and the adapter-wide editable
 * flag, so all rows of one adapter share the same editability.
 */
package com.prinotra.alpha.module.approve.create.adpter

import android.view.ViewGroup
import com.prinotra.alpha.databinding.LayoutApproveRelationItemBinding
import com.prinotra.alpha.module.approve.create.model.InvoiceIncomeEntity
import com.prinotra.alpha.module.approve.create.viewmodel.InvoiceRelationItemVM
import com.prinotra.ui.binding.AlphaBaseBindingAdapter

/**
 * 发票关联的收款单; editable 为 true 时可填写本次关联金额
 */
class InvoiceRelationAdapter(private val editable: Boolean) :
    AlphaBaseBindingAdapter<LayoutApproveRelationItemBinding, InvoiceIncomeEntity, InvoiceRelationItemVM>() {
    override fun onCreateViewModel(viewGroup: ViewGroup, viewType: Int) =
        InvoiceRelationItemVM(viewGroup.context, editable)
}
