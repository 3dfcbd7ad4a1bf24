/*
 * Shows a bottom-anchored dialog for choosing payment conditions from five boolean flags. The
 * flags are seeded from the arguments Bundle and bound to the layout. Property-changed callbacks
 * make the "free" flag exclusive of the other four. The timing flag can only be turned on when the
 * caller passed isSelectMatter as true. Complete hands the five current values to
 * onCompleteCallback and dismisses, while cancel only dismisses. The window's animation, gravity
 * and full-width layout are set in onCreateDialog and onStart.
 */
package com.prinotra.alpha.module.approve.create.view.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import com.prinotra.alpha.R
import com.prinotra.alpha.databinding.FragmentPaymentTypeBinding
import com.prinotra.ui.binding.dialogfragment.AlphaBaseDialogFragment
import com.xxf.arch.annotation.BindView
import com.xxf.arch.utils.ToastUtils
import com.xxf.arch.viewmodel.XXFViewModel

/**
 * @Description 付款条件
 */
@BindView(R.layout.fragment_payment_type)
class SelectPaymentTypeDialogFragment : AlphaBaseDialogFragment<FragmentPaymentTypeBinding, XXFViewModel>() {

    /**
     * Must be assigned before the user taps complete; when it is null, complete just dismisses
     * without reporting anything.
     */
    var onCompleteCallback: OnCompleteCallback? = null

    interface OnCompleteCallback {
        fun onComplete(paymentCheckOnce: Boolean?, paymentCheckPhased: Boolean?, paymentCheckRisk: Boolean?, paymentCheckTiming: Boolean?, paymentCheckFree: Boolean?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every field and listener is wired inside this block, so if binding is null here the
        // dialog shows with no values and no working buttons.
        binding?.apply {
            arguments?.let { args ->
                val isSelectMatter = args.getBoolean("isSelectMatter", false)
                // A missing key defaults to false. If arguments is null, none of the five fields
                // is assigned here, and every later ?. call on them does nothing.
                paymentCheckOnce = ObservableBoolean(args.getBoolean("paymentCheckOnce", false))
                paymentCheckPhased = ObservableBoolean(args.getBoolean("paymentCheckPhased", false))
                paymentCheckRisk = ObservableBoolean(args.getBoolean("paymentCheckRisk", false))
                paymentCheckTiming = ObservableBoolean(args.getBoolean("paymentCheckTiming", false))
                paymentCheckFree = ObservableBoolean(args.getBoolean("paymentCheckFree", false))
                // The timing rule. With isSelectMatter false, checking timing shows a toast and
                // sets it back to false. That set re-enters this callback, but get() is then
                // false, so it stops. With isSelectMatter true, checking timing instead clears
                // free.
                paymentCheckTiming?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        if (paymentCheckTiming?.get() == true) {
                            if(!isSelectMatter){
                                ToastUtils.showToast(context!!, "请先选择项目")
                                paymentCheckTiming?.set(false)
                            }else{
                                paymentCheckFree?.set(false)
                            }
                        }
                    }
                })
            }
            // Shared by the once, phased and risk flags; it only acts when the sender turns true,
            // and then it clears free.
            val checkCallback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val observableBoolean = sender as ObservableBoolean
                    if (observableBoolean.get()) {
                        if (paymentCheckFree?.get() == true) {
                            paymentCheckFree?.set(false)
                        }
                    }
                }

            }
            paymentCheckOnce?.addOnPropertyChangedCallback(checkCallback)
            paymentCheckPhased?.addOnPropertyChangedCallback(checkCallback)
            paymentCheckRisk?.addOnPropertyChangedCallback(checkCallback)
            // Turning free on clears the other four flags. Those clears fire their own callbacks
            // with false values, which do nothing, so the chain does not loop. Example: with once
            // on, checking free sets once to false, and checkCallback then ignores it.
            paymentCheckFree?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    if (paymentCheckFree?.get() == true) {
                        paymentCheckOnce?.set(false)
                        paymentCheckPhased?.set(false)
                        paymentCheckRisk?.set(false)
                        paymentCheckTiming?.set(false)
                    }
                }
            })
            cancelTv.setOnClickListener {
                dismissAllowingStateLoss()
            }
            completeTv.setOnClickListener {
                // Values are nullable: a field that was never assigned, because there were no
                // arguments, is reported as null.
                onCompleteCallback?.run {
                    onComplete(
                        paymentCheckOnce?.get(),
                        paymentCheckPhased?.get(),
                        paymentCheckRisk?.get(),
                        paymentCheckTiming?.get(),
                        paymentCheckFree?.get()
                    )
                }
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The slide animation and bottom gravity must go on the window at creation so the dialog
        // enters from the bottom edge.
        dialog.window?.setWindowAnimations(R.style.alpha_approve_AppThemeSlideAnimation)
        dialog.window?.setGravity(Gravity.BOTTOM)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // 底部弹出, 与屏幕同宽
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // Clearing the decor view padding lets the MATCH_PARENT width set just above actually
        // reach both screen edges; this has to run in onStart, once the window exists.
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
    }
}
