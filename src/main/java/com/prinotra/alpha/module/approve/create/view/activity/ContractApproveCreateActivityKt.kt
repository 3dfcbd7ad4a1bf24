/*
 * Adds the payment-type row to the contract form and wires up its selection dialog. The row is
 * bound to the activity's view model. Tapping it opens SelectPaymentTypeDialogFragment with the
 * current flags. When the dialog completes, it writes the chosen flags back to the view model and
 * rebuilds the display text from them.
 */
@file:JvmName("ContractApproveCreateActivityKt")

package com.prinotra.alpha.module.approve.create.view.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.prinotra.alpha.R
import com.prinotra.alpha.databinding.LayoutApprovePaymentTypeBinding
import com.prinotra.alpha.module.approve.create.extension.fragmentNavigation
import com.prinotra.alpha.module.approve.create.view.fragment.SelectPaymentTypeDialogFragment
import com.xxf.arch.annotation.BindProcessor

fun ContractApproveCreateActivity.addChargeView(viewGroup: ViewGroup) {
    val binding = BindProcessor.processBindView(layoutInflater, R.layout.layout_approve_payment_type) as LayoutApprovePaymentTypeBinding
    // binding.viewModel in the callback below refers to this same view model.
    binding.viewModel = vm
    binding.selectPaymentTypeClick = View.OnClickListener {
        (it.context as FragmentActivity).fragmentNavigation(
                SelectPaymentTypeDialogFragment().apply {
                    onCompleteCallback = object : SelectPaymentTypeDialogFragment.OnCompleteCallback {
                        override fun onComplete(paymentCheckOnce: Boolean?, paymentCheckPhased: Boolean?, paymentCheckRisk: Boolean?, paymentCheckTiming: Boolean?, paymentCheckFree: Boolean?) {
                            // A null flag from the dialog is stored as false.
                            binding.viewModel?.paymentCheckOnce?.set(paymentCheckOnce ?: false)
                            binding.viewModel?.paymentCheckPhased?.set(paymentCheckPhased ?: false)
                            binding.viewModel?.paymentCheckRisk?.set(paymentCheckRisk ?: false)
                            binding.viewModel?.paymentCheckTiming?.set(paymentCheckTiming ?: false)
                            binding.viewModel?.paymentCheckFree?.set(paymentCheckFree ?: false)
                            // Builds the label from the selected flags in a fixed order, separated
                            // by commas. For example, with once and risk true and the rest false
                            // or null, the result is 一次性,风险.
                            val sb = StringBuilder()
                            if (paymentCheckOnce == true) {
                                // The separator is added only when text already exists, so the
                                // first label never has a leading comma.
                                if (sb.isNotEmpty()) {
                                    sb.append(",")
                                }
                                sb.append("一次性")
                            }
                            if (paymentCheckPhased == true) {
                                if (sb.isNotEmpty()) {
                                    sb.append(",")
                                }
                                sb.append("分阶段")
                            }
                            if (paymentCheckRisk == true) {
                                if (sb.isNotEmpty()) {
                                    sb.append(",")
                                }
                                sb.append("风险")
                            }
                            if (paymentCheckTiming == true) {
                                if (sb.isNotEmpty()) {
                                    sb.append(",")
                                }
                                sb.append("计时")
                            }
                            if (paymentCheckFree == true) {
                                if (sb.isNotEmpty()) {
                                    sb.append(",")
                                }
                                sb.append("免费")
                                // Choosing free also forces the amount to "0". Clearing free later
                                // does not change that amount back.
                                binding.viewModel?.paymentAmount?.set("0")
                            }
                            // With nothing selected, the payment type is set to an empty string.
                            binding.viewModel?.paymentType?.set(sb.toString())
                        }
                    }
                },
                1,
                Bundle().apply {
                    // Arguments are built at tap time, so the dialog opens with the current
                    // selections. isSelectMatter is true only when paymentTypeTimingAdapter has a
                    // contract timing set.
                    putBoolean("isSelectMatter", vm?.paymentTypeTimingAdapter?.contractTiming != null)
                    putBoolean("paymentCheckOnce", vm?.paymentCheckOnce?.get() ?: false)
                    putBoolean("paymentCheckPhased", vm?.paymentCheckPhased?.get() ?: false)
                    putBoolean("paymentCheckRisk", vm?.paymentCheckRisk?.get() ?: false)
                    putBoolean("paymentCheckTiming", vm?.paymentCheckTiming?.get() ?: false)
                    putBoolean("paymentCheckFree", vm?.paymentCheckFree?.get() ?: false)
                }
        )
    }
    // The row is appended at the end of viewGroup, so where it appears depends on the order in
    // which rows are added.
    viewGroup.addView(binding.root)
}
