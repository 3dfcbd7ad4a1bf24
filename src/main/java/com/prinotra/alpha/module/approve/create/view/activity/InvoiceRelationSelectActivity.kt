/*
 * Lets the user pick income entries to relate to an invoice and returns them once their amounts
 * pass the checks. onCreate reads the current list and the invoice amount from the intent, then
 * waits for resultData from the view model. Each emission is checked against per-entry remaining
 * amounts and the invoice total before setResult and finish. onResume binds the intent's list into
 * the view model's adapter through its state transformer.
 */
package com.prinotra.alpha.module.approve.create.view.activity

import android.content.Intent
import android.os.Bundle
import com.prinotra.alpha.R
import com.prinotra.alpha.base.BaseApplication
import com.prinotra.alpha.databinding.ActivityApproveInvoiceRelationSelectBinding
import com.prinotra.alpha.module.approve.create.model.InvoiceIncomeEntity
import com.prinotra.alpha.module.approve.create.viewmodel.InvoiceRelationSelectVM
import com.prinotra.alpha.provider.statistic.annotation.SensorsPageTrack
import com.prinotra.architecture.util.ToastUtils
import com.prinotra.ui.binding.activity.AlphaBaseActivity
import com.xxf.arch.annotation.BindVM
import com.xxf.arch.annotation.BindView
import io.reactivex.Observable
import java.io.Serializable

@SensorsPageTrack(R.string.alpha_approve_create_approve)
@BindView(R.layout.activity_approve_invoice_relation_select)
@BindVM(InvoiceRelationSelectVM::class)
class InvoiceRelationSelectActivity : AlphaBaseActivity<ActivityApproveInvoiceRelationSelectBinding, InvoiceRelationSelectVM>() {
    var data: ArrayList<InvoiceIncomeEntity>? = null
    var invoiceValue = 0.0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        data = intent.getSerializableExtra("incomeRelationList") as? ArrayList<InvoiceIncomeEntity>
        // Defaults to 0.0 when absent, which later turns off the upper-bound check against the
        // invoice total.
        invoiceValue = intent.getDoubleExtra("invoiceValue", 0.0)
        vm?.resultData?.observe(this) { resultList ->
            //数据校验
            var resultAmountValue = 0.0
            resultList?.forEach { entity ->
                resultAmountValue += entity.currValue
                // An unparsable remaining amount counts as 0, so any positive currValue on that
                // entry fails; e.g. currValue 300 with relationValueLeft "200" is rejected.
                val relationAmountValue = entity.relation.relationValueLeft.toDoubleOrNull() ?: 0.0  //关联剩余可选额度是否充足
                if (entity.currValue > relationAmountValue) {
                    ToastUtils.showToast(BaseApplication.getApplication(), "请正确填写所有关联金额")
                    // Leaves the whole observer, so no result is set and the page stays open for
                    // correction.
                    return@observe
                }
            }
            // With an invoice of 500, entries summing to 600 are rejected; an invoice of 0 accepts
            // any total.
            if (invoiceValue > 0 && resultAmountValue > invoiceValue) {
                //如果知道发票金额,校验金额是否越界
                ToastUtils.showToast(BaseApplication.getApplication(), "关联收款总和不可大于发票金额")
                return@observe
            }
            // The list goes back under "resultData", the key that
            // InvoiceApproveCreateActivity.onActivityResult reads.
            setResult(20003, Intent().apply {
                putExtra("resultData", resultList as Serializable)
            })
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        if (vm == null) {
            return
        }
        // Runs on every resume, rebinding the adapter from the intent's list with the state
        // transformer and lifecycle binding applied.
        Observable.just(this.data ?: ArrayList())
            .compose(vm!!.stateViewTransformer)
            .compose(rxLifecycleObserver.bindToLifecycle())
            .subscribe { _ ->
                vm!!.adapter.bindData(true, data ?: ArrayList())
            }
    }
}
