/*
 * Adapter item model for one payment row. setModel stores the entity, substituting an empty
 * PaymentEntity for null, and fills the "是"/"否" status label. The two click handlers open picker
 * dialogs through fragmentNavigation, and their callbacks write results straight into the entity's
 * observable fields. The input filter arrays are exposed for the layout to bind to amount inputs.
 */
package com.prinotra.alpha.module.approve.create.viewmodel

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity
import com.prinotra.alpha.module.approve.common.interfaces.Selectable
import com.prinotra.alpha.module.approve.create.extension.fragmentNavigation
import com.prinotra.alpha.module.approve.create.model.PaymentEntity
import com.prinotra.alpha.module.approve.create.model.SelectableEntity
import com.prinotra.alpha.module.approve.create.view.CommonCallBack
import com.prinotra.alpha.module.approve.create.view.SingleColSelectDialogFragment
import com.prinotra.alpha.module.task.view.dialogfragment.SelectTimeDialogFragment
import com.prinotra.alpha.utils.CashierInputFilter
import com.prinotra.alpha.utils.MaxValueInputFilter
import com.prinotra.architecture.util.DateTimeUtils
import com.prinotra.ui.binding.AlphaAdapterItemViewModel
import java.util.Calendar

class AdapterPaymentVM(context: Context) : AlphaAdapterItemViewModel<PaymentEntity>(context) {
    /**
     * lateinit, so calling either click handler before setModel throws.
     */
    lateinit var paymentEntity: PaymentEntity

    var visibility = ObservableBoolean(true)
    var inputFilter = arrayOf(CashierInputFilter())
    var maxValueInputFilter = arrayOf(MaxValueInputFilter(100_000.0, 5))

    override fun setModel(paymentEntity: PaymentEntity?) {
        super.setModel(paymentEntity)
        this.paymentEntity = paymentEntity ?: PaymentEntity()
        // Reads the argument rather than the stored entity, so a null model yields "否".
        this.paymentEntity.statusContent.set(if (paymentEntity?.status?.get() == true) "是" else "否")
    }

    /**
     * 付款日期
     */
    fun paymentDateClick(view: View) {
        // Assumes the clicked view lives in a FragmentActivity; any other context makes this cast
        // throw.
        val activity = view.context as FragmentActivity
        val fragment = SelectTimeDialogFragment()
        fragment.setOnTimeSelectedListener { selectType, calendar ->
            if (calendar.isSet(Calendar.DAY_OF_YEAR)) {
                this@AdapterPaymentVM.paymentEntity.paymentDate.set(DateTimeUtils.getFormatDate(calendar.timeInMillis, "yyyy-MM-dd"))
            } else {
                this@AdapterPaymentVM.paymentEntity.paymentDate.set("")
            }
        }
        activity.fragmentNavigation(
            fragment,
            1,
            Bundle().also {
                // Asks for a date-only picker, titled with the row title and offering the clean
                // option that the listener above handles.
                it.putBoolean("keyIsShowHourMinute", false)
                it.putString("keyTitle", paymentEntity.title.get())
                it.putBoolean("keyIsShowHourClean", true)
            }
        )
    }

    /**
     * 是否满足付款条件
     */
    fun paymentStatus(view: View) {
        val fragment = SingleColSelectDialogFragment()
        fragment.mCallBack = object : CommonCallBack {
            override fun onResultCallBack(selectables: List<Selectable>) {
                if (selectables.isNotEmpty()) {
                    // Only the first selection is used; its id "true" or "false" is turned back
                    // into the boolean status, and its name becomes the label.
                    paymentEntity.status.set(selectables[0].id.toBoolean())
                    paymentEntity.statusContent.set(selectables[0].name)
                }
            }
        }
        (context as FragmentActivity).fragmentNavigation(
                fragment,
                null,
                Bundle().apply {
                    putBoolean("key_single_choice", true)
                    // Preselects the current status as the string "true" or "false", matching the
                    // ids of the two options built on the next line.
                    putStringArrayList("key_select_data", arrayListOf(paymentEntity.status.get().toString()))
                    putSerializable("key_data", arrayListOf(SelectableEntity("true", "是"), SelectableEntity("false", "否")))
                    putString("key_title", "是否满足付款条件")
                }
        )
    }
}
