/*
 * Builds an expense approval form in two parts: fixed system fields taken from view model
 * properties, including a spend-detail list, and custom fields from the server. onCreate observes
 * both lists before calling getFormFields. Spend items come back from AddSpendDetailActivity
 * through onActivityResult into spendAdapter. The adapter's data observer keeps the view model's
 * amount and spendIds in step with the list. Picking a matter starts a department lookup behind a
 * progress HUD.
 */
package com.prinotra.alpha.module.approve.create.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Observer
import com.google.gson.JsonArray
import com.prinotra.alpha.R
import com.prinotra.alpha.databinding.ActivityApproveCreateExpenseBinding
import com.prinotra.alpha.databinding.LayoutApproveExtraAddItemBinding
import com.prinotra.alpha.module.approve.create.adpter.SpendDetailAdapter
import com.prinotra.alpha.module.approve.create.extension.addExtraFieldView
import com.prinotra.alpha.module.approve.create.model.ApproveExtraFieldEntity
import com.prinotra.alpha.module.approve.create.model.DepartmentEntity
import com.prinotra.alpha.module.approve.create.model.SpendEntity
import com.prinotra.alpha.module.approve.create.viewmodel.ExpenseApproveCreateViewModel
import com.prinotra.alpha.provider.statistic.annotation.SensorsPageTrack
import com.prinotra.architecture.adapter.DataChangeAdapterObserver
import com.prinotra.ui.AlphaActionHelper
import com.prinotra.ui.binding.AlphaProgressHUDTransformer
import com.prinotra.ui.binding.AlphaStateViewTransformer
import com.prinotra.ui.binding.alphamodulevm.AlphaStateViewVM
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM
import com.xxf.arch.annotation.BindProcessor
import com.xxf.arch.annotation.BindVM
import com.xxf.arch.annotation.BindView
import java.math.BigDecimal

@BindVM(ExpenseApproveCreateViewModel::class)
@BindView(R.layout.activity_approve_create_expense)
@SensorsPageTrack(R.string.alpha_approve_create_expense)
class ExpenseApproveCreateActivity : BaseApproveCreateActivity<ActivityApproveCreateExpenseBinding, ExpenseApproveCreateViewModel>() {
    private val spendAdapter: SpendDetailAdapter = SpendDetailAdapter()
        .apply {
            // Each change rebuilds the totals from scratch, so removals and edits are counted as
            // well as additions. Example: items of 12.50 and 3.25 take amount from "0.00" to
            // "12.50" to "15.75", and spendIds gets both ids. An empty list leaves "0.00" and an
            // empty array.
            registerAdapterDataObserver(object : DataChangeAdapterObserver() {
                override fun updateUI() {
                    // recompute the total amount and the selected spend ids from the adapter data
                    vm?.apply {
                        spendIds = JsonArray()
                        amount.set("0.00")
                        data.forEach {
                            // amount was just set to a non-null value, so the !! holds here.
                            // BigDecimal addition avoids floating-point rounding.
                            amount.set("" + (BigDecimal(amount.get()!!) + it.amount))
                            spendIds.add(it.id)
                        }
                    }
                }
            })
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.stateVm = stateViewVM
        binding?.titleVm = alphaTitleVM
        // The emitted list is not used. The form is built from the view model's own properties, in
        // the order of these calls, with the remark placed in the second container.
        vm?.systemFieldEntityList?.observe(this, Observer { listData ->
            binding?.apply {
                vm?.apply {
                    addExtraFieldView(systemFormContent, systemFormEntities)
                    addExtraFieldView(systemFormContent, matterFieldEntity)
                    addExtraFieldView(systemFormContent, matterNoFieldEntity)
                    addExtraFieldView(systemFormContent, departmentEntity)
                    addExtraFieldView(systemFormContent2, remarkFormEntity)
                    // The spend-detail block is inflated by hand and bound to spendAdapter, the
                    // same adapter that onActivityResult fills.
                    val recycleViewBinding =
                            BindProcessor.processBindView(layoutInflater, R.layout.layout_approve_extra_add_item) as LayoutApproveExtraAddItemBinding
                    recycleViewBinding.titleName = "报销明细"
                    recycleViewBinding.addButtonName = "新增明细"
                    recycleViewBinding.setRequired(ObservableBoolean(true))
                    recycleViewBinding.setAdapter(spendAdapter)
                    recycleViewBinding.setVisibility(ObservableBoolean(true))
                    recycleViewBinding.tvAdd.setOnClickListener {
                        // entityMap must be non-null or the click throws. A missing matterId entry
                        // is passed on as null.
                        AddSpendDetailActivity.launch(this@ExpenseApproveCreateActivity,
                                approveTypeId,
                                null,
                                this@ExpenseApproveCreateActivity.vm?.entityMap!!["matterId"])
                    }
                    systemFormContent.addView(recycleViewBinding.root)
                    addExtraFieldView(systemFormContent, expenseAmount)
                    //关联事项
                    matterFieldEntity.content.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                            // This runs on every change of the matter text, and blank content
                            // skips the lookup. Non-blank content requires value to be an
                            // ArrayList<String> with at least one element. Its first entry is the
                            // matter id sent to getDepartmentEntity.
                            if (!matterFieldEntity.content.get().isNullOrBlank()) {
                                val matterId = matterFieldEntity.value as ArrayList<String>
                                getDepartmentEntity(matterId[0], AlphaProgressHUDTransformer<ArrayList<DepartmentEntity>>(AlphaActionHelper(this@ExpenseApproveCreateActivity), null, null, null))
                            }
                        }
                    })
                }
            }
        })
        vm?.extraFieldEntityList?.observe(this, Observer { listData ->
            if (!listData.isNullOrEmpty()) {
                // Adds the heading entity to the front of the list in place, only once. Checking
                // the first widget name stops a re-emitted list from getting a second heading.
                // Example: [A, B] becomes [heading, A, B], and emitting that list again leaves it
                // as is.
                if (listData[0].widgetName != "field_title") {
                    listData.add(0, ApproveExtraFieldEntity(
                            label = "自定义字段",
                            widgetName = "field_title"
                    ))
                }
                addExtraFieldView(binding?.customFormContent, listData)
            }
            listData?.forEach {
                // Only required fields get nextEnableObserver here, unlike the custom form.
                if (it.required.get()) {
                    it.content.addOnPropertyChangedCallback(nextEnableObserver)
                }
            }
        })
        vm?.getFormFields(approveTypeId, stateViewTransformer)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Only RESULT_OK results with code 10010 are handled, and a missing extra fails
                // the non-null cast. A getIndex of -1 means the entity is new, so it is appended.
                // Otherwise it goes to updateItem.
                10010 -> {
                    val spendEntity = data?.getSerializableExtra("result_key_data") as SpendEntity
                    if (spendAdapter.getIndex(spendEntity) == -1) {
                        spendAdapter.addItem(spendEntity)
                    } else {
                        spendAdapter.updateItem(spendEntity)
                    }
                }
            }
        }
    }

    /**
     * Retry repeats getFormFields with the same transformer. That field is declared below but is
     * read only on click.
     */
    private val stateViewVM: IAlphaStateViewVM = object : AlphaStateViewVM() {
        override fun onRetryClick() {
            vm?.getFormFields(approveTypeId, stateViewTransformer)
        }
    }
    private val stateViewTransformer = AlphaStateViewTransformer<Boolean>(stateViewVM)
}
