/*
 * Binds one invoice income record to a list row. setModel copies the payer, the formatted date,
 * the amount and the remaining relatable amount into observable fields. The current-amount input
 * is enabled only when the view model is editable and something remains to relate. Edits to that
 * input come back through a property callback, which warns when the entry is too large and then
 * writes the parsed number into the model.
 */
package com.prinotra.alpha.module.approve.create.viewmodel

import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.prinotra.alpha.base.BaseApplication
import com.prinotra.alpha.module.approve.create.model.InvoiceIncomeEntity
import com.prinotra.architecture.util.ToastUtils
import com.prinotra.ui.binding.AlphaAdapterItemViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class InvoiceRelationItemVM(context: Context, var editable: Boolean) :
    AlphaAdapterItemViewModel<InvoiceIncomeEntity>(
        context
    ) {
    //缴费人
    val payerName = ObservableField<String>("")

    //缴费日期
    val incomeDate = ObservableField<String>("")

    //缴费金额
    val incomeValue = ObservableField<String>("")

    //剩余可关联金额
    val relationValueLeft = ObservableField<String>("")

    //当前关联金额
    val currValue = ObservableField<String>("")

    //当前关联金额输入框的编辑状态
    val currValueEnable = ObservableBoolean(true)


    override fun setModel(t: InvoiceIncomeEntity?) {
        super.setModel(t)
        t?.let { vm ->
            payerName.set(vm.payerName)
            incomeDate.set(SimpleDateFormat("yyyy-MM-dd",Locale.getDefault()).format(vm.incomeDate))
            incomeValue.set(vm.incomeValue)
            // A missing or unparseable remaining amount counts as 0.0, so "0.00" or "" disables
            // the input, while "12.5" enables it when editable is true.
            currValueEnable.set(editable && (vm.relation.relationValueLeft.toDoubleOrNull() ?: 0.0) > 0.0)
            relationValueLeft.set(vm.relation.relationValueLeft)
            // A stored amount of zero or less leaves the field as it was instead of showing "0.0".
            if (vm.currValue > 0.0) {
                currValue.set(vm.currValue.toString())
            }
        }
    }

    init {
        currValue.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val currValueDouble = currValue.get()?.toDoubleOrNull() ?: 0.0
                // Entering "150" against a remaining "100" shows the toast. Non-numeric text
                // counts as 0.0 and never triggers it.
                if (currValueDouble > (relationValueLeft.get()?.toDoubleOrNull() ?: 0.0)) {
                    ToastUtils.showToast(
                        BaseApplication.getApplication(),
                        "请正确填写所有关联金额"
                    )
                }
                // The value is stored even when it exceeds the remaining amount; the toast only
                // warns.
                getModel()?.currValue = currValueDouble
            }
        })
    }
}
