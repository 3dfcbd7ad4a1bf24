/*
 * Drives an editable list of risk-fee rows, where each PaymentEntity is bound through
 * AdapterPaymentVM. The list starts with one blank entity. Rows are added and removed only by
 * buttons inside the rows, and every change is followed by a full refresh. Edits to a row's
 * paymentValue or status are reported to the callBack passed in by the owner. A reference for each
 * row is picked from a single-choice dialog that offers four fixed options.
 */
package com.prinotra.alpha.module.approve.create.adpter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.fragment.app.FragmentActivity
import com.prinotra.alpha.databinding.ApproveAdapterPaymentRiskItemBinding
import com.prinotra.alpha.module.approve.common.interfaces.Selectable
import com.prinotra.alpha.module.approve.create.extension.fragmentNavigation
import com.prinotra.alpha.module.approve.create.model.PaymentEntity
import com.prinotra.alpha.module.approve.create.model.SelectableEntity
import com.prinotra.alpha.module.approve.create.view.CommonCallBack
import com.prinotra.alpha.module.approve.create.view.SingleColSelectDialogFragment
import com.prinotra.alpha.module.approve.create.viewmodel.AdapterPaymentVM
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder
import com.prinotra.ui.binding.AlphaBaseBindingAdapter

class PaymentTypeRiskAdapter(var callBack: Observable.OnPropertyChangedCallback) :
    AlphaBaseBindingAdapter<ApproveAdapterPaymentRiskItemBinding, PaymentEntity, AdapterPaymentVM>() {
    init {
        bindData(true, arrayListOf(PaymentEntity()))
    }

    override fun onCreateViewModel(viewGroup: ViewGroup, viewType: Int) =
        AdapterPaymentVM(viewGroup.context)

    override fun onBindHolder(
        holder: PrinoTraBindingViewHolder<ApproveAdapterPaymentRiskItemBinding, PaymentEntity, AdapterPaymentVM>?,
        t: PaymentEntity?,
        index: Int
    ) {
        super.onBindHolder(holder, t, index)
        // Titles are numbered from one, so the row at index 2 shows (3). Because every add or
        // delete refreshes the whole list, titles are renumbered after a removal.
        t?.title?.set("风险收费(${index + 1})")
        t?.paymentValue?.addOnPropertyChangedCallback(callBack)
        t?.status?.addOnPropertyChangedCallback(callBack)

        holder?.binding?.run {
            tvAdd.setOnClickListener {
                addItem(PaymentEntity())
                notifyDataSetChanged()
            }
            tvDel.setOnClickListener {
                // index is the position captured when the row was bound. The full refresh after
                // removal rebinds each remaining row, so later rows get new indexes and new
                // listeners.
                removeItem(index)
                notifyDataSetChanged()
            }
            // Row 0 never shows delete, so the UI cannot shrink the list below one row. Only the
            // last row shows add: with three rows, only index 2 has it.
            tvDel.visibility = if (index == 0) View.GONE else View.VISIBLE
            tvAdd.visibility = if (index == dataSize - 1) View.VISIBLE else View.GONE
            paymentReferenceClick = View.OnClickListener {
                val fragment = SingleColSelectDialogFragment().apply {
                    mCallBack = object : CommonCallBack {
                        override fun onResultCallBack(selectables: List<Selectable>) {
                            // Only the first selected item is read, which matches the
                            // single-choice flag put in the bundle below.
                            t?.referenceName?.set(selectables[0].name)
                        }
                    }
                }
                (it.context as FragmentActivity).fragmentNavigation(
                    fragment,
                    null,
                    Bundle().apply {
                        putBoolean("key_single_choice", true)
                        putStringArrayList("key_select_data", arrayListOf<String>())
                        // The options are built here rather than loaded, so adding a reference
                        // type means editing this list.
                        putSerializable(
                            "key_data", arrayListOf(
                                SelectableEntity(name = "诉讼标的"),
                                SelectableEntity(name = "改判金额"),
                                SelectableEntity(name = "执行回款"),
                                SelectableEntity(name = "赔偿金")
                            )
                        )
                        putString("key_title", "参照对象")
                    }
                )
            }
        }
    }
}
