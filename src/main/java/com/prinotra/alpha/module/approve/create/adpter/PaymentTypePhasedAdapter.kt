/*
 * Shows a growable list of phased-payment rows that begins with one empty entry. Each bind numbers
 * the title and attaches the owner's callback to the row's amount and status. Add and delete
 * buttons change the list and then refresh everything, which recomputes which row shows which
 * button.
 */
package com.prinotra.alpha.module.approve.create.adpter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import com.prinotra.alpha.databinding.ApproveAdapterPaymentPhasedItemBinding
import com.prinotra.alpha.module.approve.create.model.PaymentEntity
import com.prinotra.alpha.module.approve.create.viewmodel.AdapterPaymentVM
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder
import com.prinotra.ui.binding.AlphaBaseBindingAdapter

/**
 * 分次收费Adapter
 */
class PaymentTypePhasedAdapter(callBack:Observable.OnPropertyChangedCallback) : AlphaBaseBindingAdapter<ApproveAdapterPaymentPhasedItemBinding, PaymentEntity, AdapterPaymentVM>() {

    var callBack : Observable.OnPropertyChangedCallback = callBack
    init {
        bindData(true,arrayListOf(PaymentEntity()))
    }

    override fun onCreateViewModel(viewGroup: ViewGroup, viewType: Int): AdapterPaymentVM {
        return AdapterPaymentVM(viewGroup.context)
    }

    override fun onBindHolder(holder: PrinoTraBindingViewHolder<ApproveAdapterPaymentPhasedItemBinding, PaymentEntity, AdapterPaymentVM>?, t: PaymentEntity?, position: Int) {
        super.onBindHolder(holder, t, position)
        // Titles count from 1, so position 0 shows "(1)" and position 2 shows "(3)".
        t?.title?.set("分阶段收费(${position + 1})")
        t?.paymentValue?.addOnPropertyChangedCallback(callBack)
        t?.status?.addOnPropertyChangedCallback(callBack)
        holder?.binding?.apply {
            tvAdd.setOnClickListener {
                // Appends at the end. The full refresh is needed because the previous last row
                // must now hide its add button.
                addItem(PaymentEntity())
                this@PaymentTypePhasedAdapter.notifyDataSetChanged()
            }
            tvDel.setOnClickListener {
                // Uses the position captured when this row was bound. The full refresh that
                // follows rebinds every row, so later rows pick up their new positions and titles.
                removeItem(position)
                this@PaymentTypePhasedAdapter.notifyDataSetChanged()
            }
            // Hiding delete on the first row means the list always keeps at least one entry.
            tvDel.visibility = if (position == 0) View.GONE else View.VISIBLE
            // Only the last row offers add. With three rows, only position 2 shows it.
            tvAdd.visibility = if (position == this@PaymentTypePhasedAdapter.getDataSize() - 1) View.VISIBLE else View.GONE
        }
    }
}
