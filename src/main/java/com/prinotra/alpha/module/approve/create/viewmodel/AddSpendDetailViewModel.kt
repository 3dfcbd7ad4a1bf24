/*
 * Loads the system field definitions for a spend-detail form and submits a new spend entry.
 * getFormFields pushes the repository's field list into systemFieldEntityList for observers.
 * addSpendDetail builds its payload through the inherited getExtraData, so the base validation and
 * extension-field serialisation run first. It then adds two fixed properties and returns the bound
 * request without subscribing to it.
 */
package com.prinotra.alpha.module.approve.create.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.prinotra.alpha.module.approve.create.model.ApproveFieldEntity
import com.prinotra.alpha.module.approve.create.model.SpendEntity
import com.prinotra.alpha.module.approve.create.source.ApproveRepository
import com.prinotra.ui.binding.AlphaProgressHUDTransformer
import com.prinotra.ui.binding.AlphaStateViewTransformer

import io.reactivex.Observable

class AddSpendDetailViewModel(application: Application) : BaseApproveCreateViewModel(application) {

    /**
     * 系统字段数据
     */
    var systemFieldEntityList: MutableLiveData<ArrayList<ApproveFieldEntity>> = MutableLiveData()


    /**
     * 获取系统字段
     */
    fun getFormFields(approveTypeId: Long, observableTransformer: AlphaStateViewTransformer<ArrayList<ApproveFieldEntity>>) {
        // The lifecycle binding is composed before the caller's transformer, so the subscription
        // ends with this view model; postValue lets the result arrive on any thread.
        ApproveRepository.instance.getApproField(approveTypeId)
                .compose(this.getRxLifecycleObserver().bindToLifecycle())
                .compose(observableTransformer)
                .subscribe {
                    systemFieldEntityList.postValue(it)
                }
    }

    /**
     * This screen has no request body of its own; addSpendDetail takes its payload from
     * getExtraData.
     */
    override val requestData: JsonObject
        get() = JsonObject()

    /**
     * This is fixed at true, so the base getExtraData never stops at its system-field toast for
     * this screen.
     */
    override val checkSystemFields: Boolean
        get() = true

    /**
     * Returns null and makes no request when getExtraData returns null. Otherwise the caller must
     * subscribe to the returned Observable for the spend call to run.
     */
    fun addSpendDetail(id: String?, observableTransformer: AlphaProgressHUDTransformer<SpendEntity>): Observable<SpendEntity>? =
            (getExtraData()?.apply {
                addProperty("feeSource", "myFee")
                addProperty("currencyId", "1")
            })?.let {
                ApproveRepository.instance.spend(id, it)
                        .compose(this.getRxLifecycleObserver().bindToLifecycle())
                        .compose(observableTransformer)
            }
}
