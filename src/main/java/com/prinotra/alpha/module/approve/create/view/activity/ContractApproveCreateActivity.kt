/*
 * Builds the contract approval creation screen from form definitions that the view model loads. It
 * registers observers on the extra and system field lists, then requests the fields, and the
 * results fill the dynamic containers in the layout. System fields are laid out in order: two
 * widget names get custom views, and every other field goes through addExtraFieldView. Required
 * fields are wired to nextEnableObserver. A listener on the matter field starts matter selection
 * on the view model. That listener is kept in matterCallback so onDestroy can detach it along with
 * the required-field listeners. A retry in the state view repeats the same load.
 */
package com.prinotra.alpha.module.approve.create.view.activity

import android.graphics.Typeface
import android.os.Bundle
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.SimpleItemAnimator
import com.prinotra.alpha.R
import com.prinotra.alpha.databinding.ActivityApproveCreateContractBinding
import com.prinotra.alpha.databinding.LayoutApproveExtraAddItemBinding
import com.prinotra.alpha.module.approve.create.extension.addExtraFieldView
import com.prinotra.alpha.module.approve.create.model.ApproveExtraFieldEntity
import com.prinotra.alpha.module.approve.create.model.EntrustClientsEntity
import com.prinotra.alpha.module.approve.create.viewmodel.ContractApproveCreateViewModel
import com.prinotra.alpha.provider.statistic.annotation.SensorsPageTrack
import com.prinotra.ui.AlphaActionHelper
import com.prinotra.ui.binding.AlphaProgressHUDTransformer
import com.prinotra.ui.binding.AlphaStateViewTransformer
import com.prinotra.ui.binding.alphamodulevm.AlphaStateViewVM
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM
import com.xxf.arch.annotation.BindProcessor
import com.xxf.arch.annotation.BindVM
import com.xxf.arch.annotation.BindView

@SensorsPageTrack(R.string.alpha_approve_create_contract)
@BindVM(ContractApproveCreateViewModel::class)
@BindView(R.layout.activity_approve_create_contract)
class ContractApproveCreateActivity : BaseApproveCreateActivity<ActivityApproveCreateContractBinding, ContractApproveCreateViewModel>() {

    /**
     * Retry reloads the form through the same transformer, so loading, error and retry all reuse
     * one state view. stateViewTransformer is read only at click time, so declaring it below this
     * object causes no initialization problem.
     */
    private val stateViewVM: IAlphaStateViewVM = object : AlphaStateViewVM() {
        override fun onRetryClick() {
            vm?.getFormFields(approveTypeId, stateViewTransformer)
        }
    }
    private val stateViewTransformer = AlphaStateViewTransformer<Boolean>(stateViewVM)
    /**
     * Set only after the system fields are shown, so a non-null value tells onDestroy that
     * listeners were attached.
     */
    private var matterCallback: Observable.OnPropertyChangedCallback? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.stateVm = stateViewVM
        binding?.titleVm = alphaTitleVM
        vm?.let { model ->
            model.extraFieldEntityList?.observe(this, Observer { extraList ->
                if (!extraList.isNullOrEmpty()) {
                    // The header entry is inserted into the emitted list itself. The index-0 check
                    // stops a re-emitted list from gaining a second header. A null or empty list
                    // adds nothing, not even the header.
                    if (extraList[0].widgetName != "field_title") {
                        extraList.add(0, ApproveExtraFieldEntity(label = "自定义字段", widgetName = "field_title"))
                    }
                    addExtraFieldView(binding?.customFormContent, extraList)
                }
            })
            // The emitted value is not read. Fields come from systemFormEntities on the bound vm,
            // which must already be set when this observer fires.
            model.systemFieldEntityList?.observe(this, Observer {
                binding?.let { approveBindBind ->
                    approveBindBind.vm?.let { formVm ->
                        formVm.systemFormEntities.forEach { fieldEntity ->
                            if (fieldEntity.widgetName == "field_contract_entrust_clients") {
                                // Entrust clients get a list editor instead of a single input. The
                                // shared entrustClientsAdapter backs the list, and the add button
                                // appends a client with an empty name.
                                val layoutBinding = BindProcessor.processBindView(layoutInflater, R.layout.layout_approve_extra_add_item) as LayoutApproveExtraAddItemBinding
                                layoutBinding.titleName = "委托方"
                                layoutBinding.addButtonName = "添加委托方"
                                layoutBinding.required = ObservableBoolean(true)
                                layoutBinding.title.setTextColor(resources.getColor(R.color.alpha_font_color_black))
                                layoutBinding.title.setTypeface(Typeface.DEFAULT)
                                layoutBinding.visibility = ObservableBoolean(true)
                                layoutBinding.adapter = formVm.entrustClientsAdapter
                                layoutBinding.tvAdd.setOnClickListener {
                                    formVm.entrustClientsAdapter.addItem(EntrustClientsEntity(clientName = ""))
                                }
                                val itemAnimator = layoutBinding.recycleView.itemAnimator as SimpleItemAnimator
                                // Turns off change animations so a changed row is rebound in place
                                // without the change animation.
                                itemAnimator.supportsChangeAnimations = false
                                approveBindBind.systemFormContent.addView(layoutBinding.root)
                            } else if (fieldEntity.widgetName == "field_contract_payment_types") {
                                addChargeView(approveBindBind.systemFormContent)
                            } else {
                                addExtraFieldView(approveBindBind.systemFormContent, fieldEntity)
                            }
                            // Only required fields are watched by nextEnableObserver, and optional
                            // fields are never registered with it.
                            if (fieldEntity.required.get()) {
                                fieldEntity.content.addOnPropertyChangedCallback(nextEnableObserver)
                            }
                        }
                        // The remark field goes into a separate second container, after all system
                        // fields.
                        addExtraFieldView(approveBindBind.systemFormContent2, formVm.remarkFormEntity)
                        formVm.matterFieldEntity.content.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                                formVm.matterFieldEntity.content.get()?.let {
                                    if (it.isNotBlank()) {
                                        // Runs on every content change, and blank content is
                                        // skipped. Otherwise the first element of value, cast to a
                                        // string list, is passed as the selected matter, with a
                                        // progress HUD tied to this activity for the request.
                                        formVm.onMatterSelect((formVm.matterFieldEntity.value as ArrayList<String>)[0], AlphaProgressHUDTransformer(AlphaActionHelper(this@ContractApproveCreateActivity), null, null, null))
                                    }
                                }
                            }
                        }.also { matterCallback = it })
                    }
                }
            })
            // Requested only after both observers are registered, so the results are handled
            // whenever they arrive.
            model.getFormFields(approveTypeId, stateViewTransformer)
        }
    }

    override fun onDestroy() {
        // matterCallback is set only once the system fields were shown, so systemFormEntities
        // (lateinit) is set too; a screen left before the form loaded has nothing to remove.
        matterCallback?.let { callback ->
            vm?.let { formVm ->
                formVm.systemFormEntities.forEach { it.content.removeOnPropertyChangedCallback(nextEnableObserver) }
                formVm.matterFieldEntity.content.removeOnPropertyChangedCallback(callback)
            }
        }
        matterCallback = null
        super.onDestroy()
    }
}
