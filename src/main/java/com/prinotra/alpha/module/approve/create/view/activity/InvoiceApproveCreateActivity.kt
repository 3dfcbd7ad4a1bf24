/*
 * Builds an invoice approval form from field lists loaded by the view model, then fills invoice
 * amounts from a relation selection result. onCreate wires the state view, title and action
 * helper, observes the custom and system field lists, and finally triggers getFormFields. When a
 * selection comes back, onActivityResult sums the chosen income amounts and stores the list on the
 * "incomeRelation" entry of entityMap. Only when the invoice amount is not yet positive does it
 * write the rounded sum into "invoiceValue".
 */
package com.prinotra.alpha.module.approve.create.view.activity

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.prinotra.alpha.R
import com.prinotra.alpha.constants.ApproveConfig
import com.prinotra.alpha.base.BaseApplication
import com.prinotra.alpha.databinding.ActivityApproveCreateInvoiceBinding
import com.prinotra.alpha.module.approve.create.extension.addExtraFieldView
import com.prinotra.alpha.module.approve.create.model.ApproveExtraFieldEntity
import com.prinotra.alpha.module.approve.create.model.InvoiceIncomeEntity
import com.prinotra.alpha.module.approve.create.viewmodel.InvoiceApproveCreateViewModel
import com.prinotra.alpha.provider.statistic.annotation.SensorsPageTrack
import com.prinotra.architecture.util.ToastUtils
import com.prinotra.ui.AlphaActionHelper
import com.prinotra.ui.binding.AlphaStateViewTransformer
import com.prinotra.ui.binding.alphamodulevm.AlphaStateViewVM
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM
import com.xxf.arch.annotation.BindVM
import com.xxf.arch.annotation.BindView
import java.math.BigDecimal

/**
 * 发票申请
 */
@BindView(R.layout.activity_approve_create_invoice)
@BindVM(InvoiceApproveCreateViewModel::class)
@SensorsPageTrack(R.string.alpha_approve_create_invoice)
class InvoiceApproveCreateActivity : BaseApproveCreateActivity<ActivityApproveCreateInvoiceBinding, InvoiceApproveCreateViewModel>() {
    /**
     * Retry re-runs getFormFields with the same transformer, so a failed load can be repeated from
     * the state view.
     */
    private val stateViewVM: IAlphaStateViewVM = object : AlphaStateViewVM() {
        override fun onRetryClick() {
            vm?.getFormFields(approveTypeId, stateViewTransformer)
        }
    }

    private val stateViewTransformer = AlphaStateViewTransformer<Boolean>(stateViewVM)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.stateVm = stateViewVM
        binding?.titleVm = alphaTitleVM
        vm?.helper = AlphaActionHelper(this)
        vm?.extraFieldEntityList?.observe(this) { entityList ->
            //加载扩展字段
            if (!entityList.isNullOrEmpty()) {
                // Puts a "自定义字段" title row first unless the list already starts with one, so a
                // list that already holds the title does not get a second one.
                if (entityList[0].widgetName != "field_title") {
                    entityList.add(0, ApproveExtraFieldEntity(widgetName = "field_title", label = "自定义字段"))
                }
                addExtraFieldView(binding?.customFormContent, entityList)
            }
        }
        // System fields go into systemFormContent and the remark into systemFormContent2; only the
        // system fields, not the remark, get nextEnableObserver on their content.
        vm?.systemFieldEntityList?.observe(this) {
            //加载固定字段
            addExtraFieldView(binding?.systemFormContent, it)

            // 添加备注
            vm?.remarkEntity?.apply {
                addExtraFieldView(
                    binding?.systemFormContent2!!,
                    this
                )
            }

            //字段校验输入变化
            it?.forEach { extraFieldEntity ->
                extraFieldEntity.content.addOnPropertyChangedCallback(nextEnableObserver)
            }
        }
        //初始化getFormFields
        vm?.getFormFields(approveTypeId, stateViewTransformer)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ApproveConfig.REQUEST_CODE_INCOME_RELATION_SELECT && data != null) {
            val resultData = data.getSerializableExtra("resultData") as? ArrayList<InvoiceIncomeEntity>
            var totalValue = BigDecimal.ZERO
            resultData?.forEach { entity ->
                val value = BigDecimal.valueOf(entity.currValue)
                totalValue = totalValue.add(value)
            }
            // A negative total stops here with a toast before anything is stored, leaving both
            // entries unchanged.
            if (totalValue < BigDecimal.ZERO) {
                ToastUtils.showToast(BaseApplication.getApplication(), "关联收款金额不能小于0")
                return
            }
            vm?.entityMap!!.get("incomeRelation")?.also { bean ->
                bean.value = resultData
                // The content string is set to the current thread time so that a change is
                // signalled even though the list itself is what changed.
                bean.content.set(SystemClock.currentThreadTimeMillis().toString()) //更新content同时更新脏数据
            }
            //设置发票金额
            vm?.entityMap!!.get("invoiceValue")?.also { bean ->
                val oldValue = bean.value.toString().toDoubleOrNull() ?: 0.0
                // A positive amount already entered is kept; only an empty, unparsable or zero
                // value is replaced by the sum.
                if (oldValue > 0) {
                    return@also
                }
                // Rounds half up to two places, e.g. a sum of 100.005 becomes "100.01", which is
                // stored both as a double and as text.
                val value = totalValue.setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                bean.value = value.toDouble()
                bean.content.set(value)
            }
        }
    }
}
