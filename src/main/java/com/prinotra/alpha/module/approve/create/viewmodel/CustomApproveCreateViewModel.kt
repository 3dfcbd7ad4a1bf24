/*
 * Drives a generic approval form whose fields all come from the server definition. getFormFields
 * puts an editable title field at the top of the loaded list before publishing it. The payload
 * sends only the trimmed title under approDO, while the base getExtraData serialises the extension
 * fields. Validation runs checkRequired on every extension field and limits title length through
 * entityMap.
 */
package com.prinotra.alpha.module.approve.create.viewmodel

import android.app.Application

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

import com.google.gson.JsonObject
import com.prinotra.alpha.base.BaseApplication
import com.prinotra.alpha.module.approve.create.model.ApproveExtraFieldEntity
import com.prinotra.alpha.module.approve.create.model.checkRequired
import com.prinotra.alpha.provider.util.LoginInfoUtils
import com.prinotra.ui.binding.AlphaStateViewTransformer
import com.xxf.arch.utils.ToastUtils

class CustomApproveCreateViewModel(application: Application) : BaseApproveCreateViewModel(application) {

    /**
     * 审批标题
     * {{实际人名}}发起的{{审批流类型名称}}
     */
    val title: String by lazy {
        // Evaluated once, on first access, so approTypeName must be set before then. A missing
        // user name makes StringBuilder append the text "null".
        StringBuilder()
                .append(LoginInfoUtils.getLoginUserInfo()?.name)
                .append("发起的")
                .append(approTypeName)
                .toString()
    }

    /**
     * 获取扩展字段
     */
    fun getFormFields(approveTypeId: Long, observableTransformer: AlphaStateViewTransformer<ArrayList<ApproveExtraFieldEntity>>) {
        getCustomFields(approveTypeId)
                .compose(this.getRxLifecycleObserver().bindToLifecycle())
                .compose(observableTransformer)
                .subscribe {
                    // Inserted at index 0 so the title is the first field; it starts filled with
                    // the generated title.
                    it.add(0, ApproveExtraFieldEntity(
                            fieldId = "outlook",
                            label = "审批标题",
                            required = ObservableBoolean(false),
                            widgetName = "TextField"
                    ).apply {
                        value = title
                        content.set(title)
                        // Every edit reruns the length check, so an over-long title shows its
                        // toast while the user types.
                        content.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                                checkOtherRequired()
                            }
                        })
                    })
                    extraFieldEntityList.value = it
                }
    }

    /**
     * Returns true when entityMap has no outlook entry.
     */
    override fun checkOtherRequired(): Boolean {
        entityMap["outlook"]?.let {
            // The title field is "outlook". Exactly 200 characters still passes, 201 fails. A null
            // content throws.
            if (it.content.get()!!.length > 200) {
                ToastUtils.showToast(BaseApplication.getApplication(), "审批标题不能超过200个字")
                return false
            }
        }
        return true
    }

    override val requestData: JsonObject
        get() {
            val r = JsonObject().apply {
                add("approDO", JsonObject().apply {
                    // Needs an outlook entry in entityMap; the !! throws if it is absent.
                    addProperty("outlook", entityMap["outlook"]!!.content.get()?.trim())
                })
            }
            return r
        }

    override val checkSystemFields: Boolean
        get() {
            // An unset list passes; otherwise the first field failing checkRequired returns false.
            extraFieldEntityList.value?.forEach {
                if (!it.checkRequired(checkRequiredToast)) {
                    return false
                }
            }
            return true
        }
}
