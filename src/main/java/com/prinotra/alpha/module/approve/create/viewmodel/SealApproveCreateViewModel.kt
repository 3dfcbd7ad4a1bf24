/*
 * Drives the seal approval creation form. getFormFields loads custom fields, system fields and
 * matters together, sorts the system fields into two selectable lists and builds a project-name
 * field. Choosing a project in that field reveals and fills the hidden project-number and owner
 * fields. documents maps each document view to its own field entities, and both validation and
 * request building walk every entry. Until getFormFields has finished, systemFormEntity is null
 * and checkSystemFields fails. requestData then assembles the remark, the base fields and one JSON
 * object per document.
 */
package com.prinotra.alpha.module.approve.create.viewmodel

import android.app.Application
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.prinotra.alpha.R
import com.prinotra.alpha.module.approve.common.interfaces.Selectable
import com.prinotra.alpha.module.approve.create.model.ApproveExtraFieldEntity
import com.prinotra.alpha.module.approve.create.model.ApproveFieldEntity
import com.prinotra.alpha.module.approve.create.model.MatterEntity
import com.prinotra.alpha.module.approve.create.model.Props
import com.prinotra.alpha.module.approve.create.model.checkRequired
import com.prinotra.alpha.module.approve.create.model.getData
import com.prinotra.alpha.module.approve.create.source.ApproveRepository
import com.prinotra.ui.binding.AlphaProgressHUDTransformer
import com.prinotra.ui.binding.AlphaStateViewTransformer
import com.xxf.arch.utils.ToastUtils
import java.util.concurrent.TimeUnit

class SealApproveCreateViewModel(application: Application) : BaseApproveCreateViewModel(application) {

    var systemFieldEntityList = MutableLiveData<ArrayList<ApproveFieldEntity>>()
    var systemFormEntity: ArrayList<ApproveExtraFieldEntity>? = null
    /**
     * Filled in getFormFields with system fields whose fieldName is exactly 文书类型; arrayList2 gets
     * those named 盖章类型.
     */
    val arrayList = ArrayList<Selectable>()
    val arrayList2 = ArrayList<Selectable>()

    //文书view -> fieldentity -> view
    val documents = HashMap<View?, HashMap<ApproveExtraFieldEntity, View?>>()

    /**
     * Serialized first in requestData, before the base fields and documents.
     */
    val remarkEntity = ApproveExtraFieldEntity(
        "remark",
        application.getString(R.string.alpha_approve_remark),
        props = Props(application.getString(R.string.alpha_approve_remark)),
        widgetName = "TextareaField"
    )

    /**
     * Hidden until a matter is selected; it has no fieldId and shows text only.
     */
    val matterNoFieldEntity = ApproveExtraFieldEntity(
        null,
        "项目编号",
        visibility = ObservableBoolean(false),
        widgetName = "TextContent"
    )

    val matterOwnerFieldEntity = ApproveExtraFieldEntity(
        null,
        "项目所属",
        visibility = ObservableBoolean(false),
        widgetName = "TextContent"
    )

    /**
     * zip emits once all three sources have emitted, and the combined value true only signals
     * completion to the state transformer.
     */
    fun getFormFields(approveTypeId: Long, observableTransformer: AlphaStateViewTransformer<Boolean>) {
        io.reactivex.Observable.zip(
            getCustomFields(approveTypeId),
            ApproveRepository.instance.getApproField(approveTypeId),
            ApproveRepository.instance.getMatters(approveTypeId, ""),
            { t1, t2, t3 ->
                for (systemFieldEntity in t2) {
                    // Matching is by exact field name; any other system field goes into neither
                    // list.
                    if (systemFieldEntity.fieldName == "文书类型") {
                        arrayList.add(systemFieldEntity)
                    } else if (systemFieldEntity.fieldName == "盖章类型") {
                        arrayList2.add(systemFieldEntity)
                    }
                }
                val observableBoolean = ObservableBoolean(true)
                val props = Props(
                    getApplication<Application>().getString(R.string.alpha_approve_select_time),
                    false,
                    selectable = t3 as ArrayList<Selectable>
                )
                val matterNameFieldEntity = ApproveExtraFieldEntity(
                    "matterId",
                    "项目名称",
                    null,
                    props,
                    visibility = observableBoolean,
                    widgetName = "RelateMatterField",
                    required = ObservableBoolean(true)
                )
                // Each content change rereads the selected matters. If selectedList is not an
                // ArrayList, the cast yields null and nothing changes. With several matters
                // selected, the last one's number and owner win.
                matterNameFieldEntity.content.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback(){
                    override fun onPropertyChanged(p0: Observable?, p1: Int) {
                        var list = matterNameFieldEntity.props?.selectedList as? ArrayList<MatterEntity>
                        if(list != null){
                            list.forEach {
                                matterNoFieldEntity.visibility.set(true)
                                matterNoFieldEntity.value = it.matter_no

                                // An empty number shows the placeholder text, while value keeps
                                // the raw matter_no.
                                matterNoFieldEntity.content.set(if (it.matter_no.isNullOrEmpty()) "暂无项目编号" else it.matter_no)

                                matterOwnerFieldEntity.visibility.set(true)
                                matterOwnerFieldEntity.value = it.depOrOwnerName

                                matterOwnerFieldEntity.content.set(if (it.depOrOwnerName.isNullOrEmpty()) "暂无项目所属" else it.depOrOwnerName)
                            }
                        }
                    }
                })

                // Assigning this list is what later lets checkSystemFields return true.
                systemFormEntity = arrayListOf(
                    matterNameFieldEntity,
                    matterNoFieldEntity,
                    matterOwnerFieldEntity
                )
                // postValue is used so the update works from whichever thread runs the zip
                // combiner.
                extraFieldEntityList.postValue(t1)
                systemFieldEntityList.postValue(t2)
                return@zip true
            }).compose(rxLifecycleObserver.bindToLifecycle())
            .compose(observableTransformer)
            .subscribe()

    }

    fun getDocTypeStates(
        docType: String?,
        observableTransformer: AlphaProgressHUDTransformer<Boolean>
    ): io.reactivex.Observable<Boolean> {
        // Subscription starts 100 ms after subscribe is called, and the stream is then bound to
        // the lifecycle and the progress HUD.
        return ApproveRepository.instance.getDocTypeStates(docType)
            .delaySubscription(100, TimeUnit.MILLISECONDS)
            .compose(rxLifecycleObserver.bindToLifecycle())
            .compose(observableTransformer)
    }

    /**
     * Checks run in order, base fields first and then every document's fields, and stop at the
     * first failure. checkRequired is given checkRequiredToast, which it uses when a field fails.
     */
    override val checkSystemFields: Boolean get() {
        if (systemFormEntity == null) {
            return false
        }
        systemFormEntity?.forEach {
            if (!it.checkRequired(checkRequiredToast)) {
                return false
            }
        }
        documents.values.forEach {
            it.keys.forEach {
                if (!it.checkRequired(checkRequiredToast)) {
                    return false
                }
            }
        }

        return true
    }

    /**
     * Each call builds a fresh JsonObject from the current field values.
     */
    override val requestData: JsonObject get() {
        val rqJson = JsonObject()
        //remark
        remarkEntity.getData(rqJson)
        //基础信息节点
        systemFormEntity?.forEach {
            it.getData(rqJson)
        }
        //sealApproDOs
        val sealApproDOsJArray = JsonArray()

        //documentList的内容和sealApproDOs一样
        for (item in documents.values) {

            val documentJObject = JsonObject()

            for (approveExtraFieldEntity in item.keys) {
                // Fields whose id starts with fileIds_ become one comma-joined "fileIds" property.
                // For example, ["a","b"] gives "a,b". Empty lists, non-string lists and null
                // values add nothing. A second such field in the same document replaces the first
                // one's property.
                if (approveExtraFieldEntity.fieldId.orEmpty().startsWith("fileIds_")) {
                    if (approveExtraFieldEntity.value != null
                        && approveExtraFieldEntity.value is List<*> && (approveExtraFieldEntity.value as List<*>).size > 0
                        && (approveExtraFieldEntity.value as List<*>)[0] is String
                    ) {
                        val sb = StringBuilder()
                        for (value in approveExtraFieldEntity.value as List<String>) {
                            if (sb.isNotEmpty()) {
                                sb.append(",")
                            }
                            sb.append(value)
                        }
                        documentJObject.addProperty("fileIds", sb.toString())
                    }
                } else {
                    approveExtraFieldEntity.getData(documentJObject)
                }
            }
            sealApproDOsJArray.add(documentJObject)
        }
        // The same JsonArray instance is added under both keys, so both carry identical document
        // objects.
        rqJson.add("sealApproDOs", sealApproDOsJArray)
        rqJson.add("documentList", sealApproDOsJArray)

        return rqJson
    }

    /**
     * Every document's copies field is checked before the base class's checks run.
     */
    override fun checkOtherRequired(): Boolean {
        documents.values.forEach {
            it.keys.forEach {
                if (it.fieldId == "copies") {
                    if (it.value != null) {
                        // A null value skips this check; text that is not a whole number, such as
                        // "2.0", is treated as invalid here.
                        if ((it.value.toString().toLongOrNull() ?: 0L) <= 0L) {
                            ToastUtils.showToast(getApplication(), "盖章份数需大于0")
                            return false
                        }
                    }
                }
            }
        }
        return super.checkOtherRequired()
    }
}
