/*
 * Drives a list of time-based fee rows, one per contract member, where each PaymentEntity carries
 * the member's name and id. Members with no row yet wait in contractTiming. Adding a row takes a
 * member out of that pool. Deleting a row, or picking a different member for it, puts the old
 * member back. Edits to hour, speed or status are reported to callBack, and each pool change ends
 * with a full refresh so the add button's visibility follows the pool.
 */
package com.prinotra.alpha.module.approve.create.adpter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import com.prinotra.alpha.databinding.ApproveAdapterPaymentTimingItemBinding
import com.prinotra.alpha.module.approve.common.interfaces.Selectable
import com.prinotra.alpha.module.approve.create.extension.fragmentNavigation
import com.prinotra.alpha.module.approve.create.model.ContractMemberEntity
import com.prinotra.alpha.module.approve.create.model.PaymentEntity
import com.prinotra.alpha.module.approve.create.view.CommonCallBack
import com.prinotra.alpha.module.approve.create.view.SingleColSelectDialogFragment
import com.prinotra.alpha.module.approve.create.viewmodel.AdapterPaymentVM
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder
import com.prinotra.ui.binding.AlphaBaseBindingAdapter

class PaymentTypeTimingAdapter(var callBack: Observable.OnPropertyChangedCallback) :
    AlphaBaseBindingAdapter<ApproveAdapterPaymentTimingItemBinding, PaymentEntity, AdapterPaymentVM>() {
    // Members not yet assigned to a row; every member passed in becomes a row right away.
    var contractTiming: ArrayList<ContractMemberEntity>? = null
        set(value) {
            // Each incoming member is turned into a row first. The same list object is then
            // cleared, so right after assignment the pool is empty and the caller's list is empty
            // too. Members come back into it only through deletes and reselections.
            field = value
            value?.forEach {
                addItem(PaymentEntity(targetName = ObservableField(it.name), targetId = ObservableField(it.id)))
            }
            field?.clear()
        }

    init {
        bindData(false, arrayListOf())
    }

    override fun onCreateViewModel(viewGroup: ViewGroup, viewType: Int) =
        AdapterPaymentVM(viewGroup.context)

    override fun onBindHolder(
        holder: PrinoTraBindingViewHolder<ApproveAdapterPaymentTimingItemBinding, PaymentEntity, AdapterPaymentVM>?,
        t: PaymentEntity?,
        index: Int
    ) {
        super.onBindHolder(holder, t, index)
        t?.title?.set("计时收费")
        t?.hour?.addOnPropertyChangedCallback(callBack)
        t?.speed?.addOnPropertyChangedCallback(callBack)
        t?.status?.addOnPropertyChangedCallback(callBack)

        holder?.binding?.run {
            tvAdd.setOnClickListener {
                // Add creates a row only while some member is unassigned, and it always takes the
                // pool's first entry.
                if (!contractTiming.isNullOrEmpty()) {
                    val move = contractTiming?.get(0)
                    addItem(
                        PaymentEntity(
                            targetName = ObservableField(move?.name ?: ""),
                            targetId = ObservableField(move?.id ?: "")
                        )
                    )
                    // The member is removed from the pool only after its row exists, so a member
                    // is never in both places through this path.
                    contractTiming?.removeAt(0)
                    notifyDataSetChanged()
                }
            }
            tvDel.setOnClickListener {
                // A row with no target id gives nothing back to the pool and is simply removed.
                if (!t?.targetId?.get().isNullOrEmpty()) {
                    contractTiming?.add(
                        ContractMemberEntity(
                            name = t?.targetName?.get() ?: "",
                            id = t?.targetId?.get() ?: "",
                        )
                    )
                }
                removeItem(index)
                notifyDataSetChanged()
            }
            tvDel.visibility = if (index == 0) View.GONE else View.VISIBLE
            // Add shows only on the last row, and only while the pool still has members. For
            // example, once every member has a row, no row offers add.
            tvAdd.visibility = if (index == dataSize - 1 && !contractTiming.isNullOrEmpty()) View.VISIBLE else View.GONE
            paymentTargetClick = View.OnClickListener {
                val fragment = SingleColSelectDialogFragment().apply {
                    mCallBack = object : CommonCallBack {
                        override fun onResultCallBack(selectables: List<Selectable>) {
                            // The row's current member goes back to the pool before the new choice
                            // is applied, so switching from A to B makes A selectable again.
                            if (!t?.targetId?.get().isNullOrEmpty()) {
                                contractTiming?.add(
                                    ContractMemberEntity(
                                        name = t?.targetName?.get() ?: "",
                                        id = t?.targetId?.get() ?: "",
                                    )
                                )
                            }
                            if (selectables.isEmpty()) return
                            t?.targetName?.set(selectables[0].name)
                            t?.targetId?.set(selectables[0].id)
                            // The chosen member is removed from the pool by id. Only the first
                            // match is removed, and the refresh runs only when a match is found.
                            contractTiming?.run {
                                val iterator = iterator()
                                while (iterator.hasNext()) {
                                    if (iterator.next().id == selectables[0].id) {
                                        iterator.remove()
                                        notifyDataSetChanged()
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
                (it.context as FragmentActivity).fragmentNavigation(
                    fragment,
                    null,
                    Bundle().apply {
                        putBoolean("key_single_choice", true)
                        putStringArrayList("key_select_data", arrayListOf<String>())
                        @Suppress("UNCHECKED_CAST")
                        putSerializable("key_data", contractTiming as ArrayList<Selectable>)
                        putString("key_title", "成员")
                    }
                )
            }
        }
    }
}
