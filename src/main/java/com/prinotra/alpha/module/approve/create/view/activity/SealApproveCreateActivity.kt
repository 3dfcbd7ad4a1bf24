/*
 * Builds the seal approval creation screen from form fields that the view model loads, placing
 * custom fields, system fields, a remark block and repeatable document groups into layout
 * containers. The system field observer draws the system fields, a document section title with an
 * add button, and the remark, then adds the first document group. Each document group has a delete
 * icon and doc type, seal type, copies, document number and attachment fields. Its rendered views
 * are stored in vm.documents, keyed by the group's title view, so a group can be removed as a
 * whole. Choosing a doc type calls getDocTypeStates, and the boolean result sets the hint on the
 * document number field.
 */
package com.prinotra.alpha.module.approve.create.view.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.prinotra.alpha.R
import com.prinotra.alpha.databinding.ActivityApproveCreateSealBinding
import com.prinotra.alpha.databinding.LayoutApproveExtraItemTitle2Binding
import com.prinotra.alpha.databinding.LayoutApproveExtraItemTitleBinding
import com.prinotra.alpha.module.approve.create.extension.addExtraFieldView
import com.prinotra.alpha.module.approve.create.model.ApproveExtraFieldEntity
import com.prinotra.alpha.module.approve.create.model.Props
import com.prinotra.alpha.module.approve.create.viewmodel.SealApproveCreateViewModel
import com.prinotra.alpha.provider.statistic.annotation.SensorsPageTrack
import com.prinotra.ui.AlphaActionHelper
import com.prinotra.ui.binding.AlphaProgressHUDTransformer
import com.prinotra.ui.binding.AlphaStateViewTransformer
import com.prinotra.ui.binding.alphamodulevm.AlphaStateViewVM
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM
import com.xxf.arch.annotation.BindProcessor
import com.xxf.arch.annotation.BindVM
import com.xxf.arch.annotation.BindView
import com.xxf.arch.utils.ToastUtils
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

@SensorsPageTrack(R.string.alpha_approve_create_seal)
@BindVM(SealApproveCreateViewModel::class)
@BindView(R.layout.activity_approve_create_seal)
class SealApproveCreateActivity : BaseApproveCreateActivity<ActivityApproveCreateSealBinding, SealApproveCreateViewModel>() {
    /**
     * Retry runs the same load again through stateViewTransformer, so the state view shows the new
     * result.
     */
    private val stateViewVM: IAlphaStateViewVM = object : AlphaStateViewVM() {
        override fun onRetryClick() {
            vm?.getFormFields(approveTypeId, stateViewTransformer)
        }
    }
    private val stateViewTransformer = AlphaStateViewTransformer<Boolean>(stateViewVM)
    /**
     * Only ever increases, so attachment field ids stay unique after groups are deleted. For
     * example, the third group added gets "fileIds_2" even if the second was removed.
     */
    private var attachmentViewIndex = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.stateVm = stateViewVM
        binding?.titleVm = alphaTitleVM
        // The title entity is inserted into the emitted list itself, so if the same list is
        // emitted again its first item already matches and no second title is added.
        vm?.extraFieldEntityList?.observe(this, androidx.lifecycle.Observer {
            if (it.isNullOrEmpty()) return@Observer
            if (it[0].widgetName != "field_title") {
                it.add(0, ApproveExtraFieldEntity(label = "自定义字段",
                        widgetName = "field_title"))
            }
            addExtraFieldView(binding?.customFormContent, it)
        })

        // The emitted value is not used; the fields drawn come from vm.systemFormEntity and
        // vm.remarkEntity.
        vm?.systemFieldEntityList?.observe(this, androidx.lifecycle.Observer {
            addExtraFieldView(binding?.systemFormContent, vm?.systemFormEntity)
            binding?.systemFormContent?.let {
                val itemTitleBd = (BindProcessor.processBindView(layoutInflater, R.layout.layout_approve_extra_item_title) as LayoutApproveExtraItemTitleBinding).apply {
                    titleContent = "文书信息"
                    titleVisible = true
                    tvAdd.visibility = View.VISIBLE
                    tvAdd.setOnClickListener {
                        // The size counts every group in vm.documents, the first one included, so
                        // at most 10 groups can exist.
                        val size = vm?.documents?.size ?: 0
                        if (size < 10) {
                            addDocument()
                        } else {
                            ToastUtils.showToast(this@SealApproveCreateActivity, "文书信息最多能添加10个")
                        }
                    }
                }
                it.addView(itemTitleBd.root)
            }
            binding?.systemFormContent2?.let {
                addExtraFieldView(it, vm!!.remarkEntity)
            }
            // Only required system fields register nextEnableObserver; optional fields do not
            // trigger it when edited.
            vm?.systemFormEntity?.forEach {
                if (it.required.get()) {
                    it.content.addOnPropertyChangedCallback(nextEnableObserver)
                }
            }
            // The first group is added after the section title, so it appears below it in the
            // container.
            addDocument()
        })

        vm?.getFormFields(approveTypeId, stateViewTransformer)
    }

    /**
     * A single subscription shared by all document groups, so picking a doc type in one group
     * cancels a pending lookup started by any other group.
     */
    var subscribe: Disposable? = null
    private fun addDocument() {
        binding?.systemFormContent?.let { systemFormContent ->
            val viewMap = hashMapOf<ApproveExtraFieldEntity, View?>()
            val hint = getString(R.string.alpha_approve_select_time)
            var allItemTitleBd: LayoutApproveExtraItemTitle2Binding? = (BindProcessor.processBindView(layoutInflater, R.layout.layout_approve_extra_item_title2) as LayoutApproveExtraItemTitle2Binding).apply {
                vm?.let { vm ->
                    vm.documents.put(root, viewMap)
                    // Set only when the group is created, so the first group keeps its delete icon
                    // hidden even after more groups are added.
                    ivDelete.visibility = if (vm.documents.size == 1) View.GONE else View.VISIBLE
                    titleContent = "文书信息"
                    ivDelete.setOnClickListener {
                        // Removing through the iterator empties the map while walking it, without
                        // a concurrent modification error.
                        vm.documents.get(root)?.let {
                            val iterator = it.iterator()
                            while (iterator.hasNext()) {
                                val next = iterator.next()
                                systemFormContent.removeView(next.value)
                                iterator.remove()
                            }
                        }
                        // The title view is removed after its fields, and then its key is dropped,
                        // which lowers the count checked against the limit of 10.
                        systemFormContent.removeView(root)
                        vm.documents.remove(root)
                    }
                }
                systemFormContent.addView(root)
            }

            //文书编号
            var numberEntity = ApproveExtraFieldEntity(label = "文书编号",
                    props = Props(tips = ""),
                    widgetName = "TextContent"
            )
            //文书类型
            val showHint = ObservableBoolean(true)
            val ids = vm?.arrayList ?: arrayListOf()
            var docTypeEntity = ApproveExtraFieldEntity(fieldId = "docTypeId",
                    label = "文书类型",
                    props = Props(tips = hint,
                            selectable = ids),
                    required = showHint,
                    widgetName = "SelectField").apply {
                // Reads the selected ids from value rather than content and uses the first id. An
                // empty selection makes no request.
                content.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        (value as? java.util.ArrayList<*>)?.let {
                            if (it.isNotEmpty()) {
                                if (subscribe != null && !subscribe!!.isDisposed) {
                                    subscribe?.dispose()
                                }
                                subscribe = vm?.getDocTypeStates(it[0] as String, AlphaProgressHUDTransformer(AlphaActionHelper(this@SealApproveCreateActivity), null, null, null))?.subscribe(Consumer {
                                    //是否可自动生成：true:自动生成，false:盖章人填写
                                    val docNoHint = if (it) "无需填写，将在审批通过后自动生成" else "无需填写，将在审批通过后，盖章人填写"
                                    // The number view is looked up when the result arrives, so
                                    // this works even though numberEntity is added to viewMap only
                                    // after this callback is registered.
                                    viewMap[numberEntity]?.findViewById<EditText>(R.id.et_content)?.hint = docNoHint
                                })
                            }
                        }
                    }
                })
                // Registered after the lookup callback, so on each change the lookup starts before
                // nextEnableObserver runs.
                this.content.addOnPropertyChangedCallback(nextEnableObserver)
            }
            addExtraFieldView(systemFormContent, docTypeEntity)?.run {
                viewMap[docTypeEntity] = this
            }

            //印章类型
            val showHint2 = ObservableBoolean(true)
            val ids2 = vm?.arrayList2 ?: arrayListOf()
            val sealTypeEntity = ApproveExtraFieldEntity(fieldId = "sealTypeId",
                    label = "盖章类型",
                    props = Props(tips = hint,
                            selectable = ids2),
                    required = showHint2,
                    widgetName = "SelectField")
            // Defaults to the first seal type for both the displayed name and the id.
            // nextEnableObserver is attached only when a default exists.
            vm?.apply {
                if (!arrayList2.isNullOrEmpty()) {
                    sealTypeEntity.content = ObservableField(arrayList2[0].name)
                    sealTypeEntity.value = arrayListOf(arrayList2[0].id)
                    sealTypeEntity.content.addOnPropertyChangedCallback(nextEnableObserver)
                }
            }
            addExtraFieldView(systemFormContent, sealTypeEntity)?.run {
                viewMap[sealTypeEntity] = this
            }
            //份数
            val showHint3 = ObservableBoolean(true)
            val entity2 = ApproveExtraFieldEntity(fieldId = "copies",
                    label = "份数",
                    props = Props(tips = getString(R.string.alpha_approve_input_hint),
                            maxNumber = 1000.toDouble()),
                    required = showHint3,
                    widgetName = "NumberField")
            entity2.content = ObservableField("1")
            entity2.value = "1"
            entity2.content.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    if (!entity2.content.get().isNullOrEmpty() && entity2.content.get()!!.toDoubleOrNull()?.let { it <= 0 } == true) {
                        ToastUtils.showToast(application, "盖章份数需大于0")
                    }
                }
            })
            entity2.content.addOnPropertyChangedCallback(nextEnableObserver)
            addExtraFieldView(systemFormContent, entity2)?.run {
                viewMap[entity2] = this
            }
            // Added after copies and before the attachment, which sets its position in the group.
            addExtraFieldView(systemFormContent, numberEntity)?.run {
                viewMap[numberEntity] = this
            }
            //附件
            val key = "fileIds_" + attachmentViewIndex++
            val attachmentEntity = ApproveExtraFieldEntity(fieldId = key,
                    label = "附件",
                    props = Props(tips = hint),
                    widgetName = "Attachment")
            addExtraFieldView(systemFormContent, attachmentEntity)?.run {
                viewMap[attachmentEntity] = this
            }
            // Done last, after every field view exists. The value is set before content so the
            // content callbacks read the new id. This also starts the hint lookup for the default
            // doc type.
            vm?.apply {
                if (!arrayList.isNullOrEmpty()) {
                    docTypeEntity.value = arrayListOf(arrayList[0].id)
                    docTypeEntity.content.set(arrayList[0].name)
                }
            }
        }
    }
}
