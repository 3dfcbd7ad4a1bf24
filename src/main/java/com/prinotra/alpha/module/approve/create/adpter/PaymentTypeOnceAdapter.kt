/*
 * Shows a single one-time-payment row. Each bind sets its title and registers the callback passed
 * in by the owner on the row's `paymentValue` and `status`. The owner is then notified whenever
 * the amount or status changes.
 */
package com.prinotra.alpha.module.approve.create.adpter

import android.view.ViewGroup
import androidx.databinding.Observable
import com.prinotra.alpha.databinding.ApproveAdapterPaymentOnceItemBinding
import com.prinotra.alpha.module.approve.create.model.PaymentEntity
import com.prinotra.alpha.module.approve.create.viewmodel.AdapterPaymentVM
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder
import com.prinotra.ui.binding.AlphaBaseBindingAdapter

/**
 * 一次性收费Adapter
 */
class PaymentTypeOnceAdapter(callBack:Observable.OnPropertyChangedCallback) : AlphaBaseBindingAdapter<ApproveAdapterPaymentOnceItemBinding, PaymentEntity, AdapterPaymentVM>() {

    /**
     * One callback instance is shared by every observable it is attached to, so the owner cannot
     * tell from the instance alone which row changed.
     */
    var callBack : Observable.OnPropertyChangedCallback = callBack
    init {
        // The adapter starts with exactly one empty `PaymentEntity` and provides no way here to
        // add or remove rows.
        bindData(true,arrayListOf(PaymentEntity()))
    }

    override fun onCreateViewModel(viewGroup: ViewGroup, viewType: Int): AdapterPaymentVM {
        return AdapterPaymentVM(viewGroup.context)
    }

    override fun onBindHolder(holder: PrinoTraBindingViewHolder<ApproveAdapterPaymentOnceItemBinding, PaymentEntity, AdapterPaymentVM>?, t: PaymentEntity?, position: Int) {
        super.onBindHolder(holder, t, position)
        t?.title?.set("一次性收费")
        // Registered again each time the row is bound.
        t?.paymentValue?.addOnPropertyChangedCallback(callBack)
        t?.status?.addOnPropertyChangedCallback(callBack)
        holder?.binding?.title
    }
}
