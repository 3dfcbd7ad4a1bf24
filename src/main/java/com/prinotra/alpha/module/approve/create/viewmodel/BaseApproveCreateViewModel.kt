/*
 * Shared base for approval-creation screens: it keeps the extension field list, fills option lists
 * for relation widgets, and turns those fields into a JSON payload. Subclasses supply
 * checkSystemFields and requestData, and may extend checkOtherRequired. getExtraData calls
 * checkSystemFields, then checkOtherRequired, then serialises the extension fields in list order,
 * and any failing step yields null. getCustomFields fetches the field definitions and, for the
 * three relation widget kinds it finds, fetches their options in parallel before emitting the same
 * list.
 */
package com.prinotra.alpha.module.approve.create.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.prinotra.alpha.R
import com.prinotra.alpha.module.approve.common.interfaces.Selectable
import com.prinotra.alpha.module.approve.create.model.ApproveExtraFieldEntity
import com.prinotra.alpha.module.approve.create.model.Props
import com.prinotra.alpha.module.approve.create.model.SelectableEntity
import com.prinotra.alpha.module.approve.create.model.getData
import com.prinotra.alpha.module.approve.create.source.ApproveRepository
import com.prinotra.architecture.util.ToastUtils
import com.xxf.arch.viewmodel.XXFViewModel

import io.reactivex.Observable

abstract class BaseApproveCreateViewModel(application: Application) : XXFViewModel(application) {

    /**
     * This class only declares this lookup; subclasses read extension fields from it by field id,
     * such as the outlook entry.
     */
    val entityMap = hashMapOf<String, ApproveExtraFieldEntity>()

    /**
     * 扩展字段数据
     */
    var extraFieldEntityList: MutableLiveData<ArrayList<ApproveExtraFieldEntity>> = MutableLiveData()

    /**
     * 审批类型名称
     */
    var approTypeName: String = ""

    /**
     * Subclasses pass this to checkRequired to decide whether a failed required-field check shows
     * a toast.
     */
    var checkRequiredToast: Boolean = true

    /**
     * Returns null when checkSystemFields fails, which shows a generic toast here. It also returns
     * null when checkOtherRequired fails, which shows its own message, or when a field's getData
     * rejects it. Otherwise it returns the filled JsonObject.
     */
    open fun getExtraData(): JsonObject? {
        val applicationContext = getApplication<Application>()
        if (!checkSystemFields) {
            ToastUtils.showToast(applicationContext, applicationContext.getString(R.string.alpha_approve_request_filed_tips))
            return null
        }
        if (!checkOtherRequired()) {
            return null
        }
        val r = JsonObject()

        // An unset or empty list yields an empty JsonObject, not null.
        extraFieldEntityList.value?.forEach {
            // A missing value is replaced in place on the entity, so the default persists for
            // later calls. Scalar widgets get an empty string and other widgets an empty list,
            // unless props say isFormatArray is false, in which case the widget gets an empty
            // string. Null props count as array format.
            if (it.value == null) {
                if (it.props?.isFormatArray != false) {
                    when (it.widgetName) {
                        "NumberField",
                        "TextareaField",
                        "MoneyField", "TextField", "DateField" -> {
                            it.value = ""
                        }
                        else -> {
                            it.value = arrayListOf<Any>()
                        }
                    }
                } else {
                    it.value = ""
                }

            }
            // getData writes the field into r. A false result aborts the whole payload at once,
            // while defaults already set on earlier fields remain.
            if (!it.getData(r)) {
                return null
            }
        }
        return r
    }

    open fun checkOtherRequired(): Boolean {
        return true
    }

    /**
     * 获取扩展字段
     */
    fun getCustomFields(approveTypeId: Long): Observable<ArrayList<ApproveExtraFieldEntity>> =
            ApproveRepository.instance.getApproveFormFields(approveTypeId)
                    .flatMap { allFields ->
                        val functionMap = hashMapOf<String, Observable<*>>()
                        // Fields of the same widget kind are grouped so one options request serves
                        // them all. For example, two department fields share a single
                        // getAllDepartment result, which is set on both.
                        val departmentList = ArrayList<ApproveExtraFieldEntity>()
                        val clientList = ArrayList<ApproveExtraFieldEntity>()
                        val matterList = ArrayList<ApproveExtraFieldEntity>()
                        allFields.forEach {
                            when (it.widgetName) {
                                "RelateDepartmentField" -> {
                                    departmentList.add(it)
                                    // The request is only assembled here and runs when zip
                                    // subscribes to it. A later field of the same kind overwrites
                                    // this map entry, so one request per kind remains.
                                    val departmentFunction = ApproveRepository.instance.getAllDepartment()
                                            .map { i: SelectableEntity ->
                                                departmentList.forEach { d ->
                                                    if ((d.props) == null) {
                                                        d.props = Props()
                                                    }
                                                    // Department options are a one-element list holding
                                                    // the single returned entity.
                                                    d.props?.selectable = arrayListOf<Selectable>(i)
                                                }
                                                // The mapped value is the unchanged field list; only
                                                // the props of the grouped fields change, as a side
                                                // effect.
                                                return@map allFields
                                            }
                                    functionMap["RelateDepartmentField"] = departmentFunction
                                }
                                "RelateMatterField" -> {
                                    matterList.add(it)
                                    // Options for matter fields come from getMatters called with
                                    // -1 and an empty string.
                                    val matterFunction = ApproveRepository.instance.getMatters(-1, "")
                                            .map { i ->
                                                matterList.forEach { d ->
                                                    if ((d.props) == null) {
                                                        d.props = Props()
                                                    }
                                                    d.props?.selectable = i as ArrayList<Selectable>
                                                }
                                                return@map allFields
                                            }
                                    functionMap["RelateMatterField"] = matterFunction
                                }
                                "RelateClientField" -> {
                                    clientList.add(it)
                                    val clientFunction = ApproveRepository.instance.selectContactData("")
                                            .map { c ->
                                                clientList.forEach { d ->
                                                    if ((d.props) == null) {
                                                        d.props = Props()
                                                    }
                                                    d.props?.selectable = c as ArrayList<Selectable>
                                                }
                                                return@map allFields
                                            }
                                    functionMap["RelateClientField"] = clientFunction
                                }
                                else -> {

                                }
                            }
                        }
                        // zip waits for every options request to emit once and then emits
                        // allFields; an error in any request errors the whole stream. With no
                        // relation fields, the list is emitted directly.
                        if (functionMap.isNotEmpty()) {
                            Observable.zip(functionMap.values) {
                                allFields
                            }
                        } else Observable.just(allFields)
                    }

    /**
     * Subclasses build this extra request body from their own state.
     */
    abstract val requestData: JsonObject

    /**
     * getExtraData runs this check first; false stops the submission.
     */
    abstract val checkSystemFields: Boolean
}
