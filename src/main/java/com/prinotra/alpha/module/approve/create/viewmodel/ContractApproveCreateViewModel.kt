/*
 * Drives the contract-approval form. It builds a fixed list of contract fields next to the
 * server-defined extension fields, tracks payment methods through four list adapters and five
 * toggles, keeps a running payment total, and serialises everything for submission. getFormFields
 * must finish before getExtraData, requestData, checkSystemFields or checkOtherRequired, because
 * they read systemFormEntities, which is first assigned there. One property-change callback is
 * shared by the adapters and paymentType, so their edits recompute paymentAmount. onMatterSelect
 * loads entrust clients and timing data for the chosen matter into their adapters.
 */
package com.prinotra.alpha.module.approve.create.viewmodel

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.prinotra.alpha.R
import com.prinotra.alpha.module.approve.common.interfaces.Selectable
import com.prinotra.alpha.module.approve.create.adpter.EntrustClientsAdapter
import com.prinotra.alpha.module.approve.create.adpter.PaymentTypeOnceAdapter
import com.prinotra.alpha.module.approve.create.adpter.PaymentTypePhasedAdapter
import com.prinotra.alpha.module.approve.create.adpter.PaymentTypeRiskAdapter
import com.prinotra.alpha.module.approve.create.adpter.PaymentTypeTimingAdapter
import com.prinotra.alpha.module.approve.create.model.ApproveExtraFieldEntity
import com.prinotra.alpha.module.approve.create.model.ApproveFieldEntity
import com.prinotra.alpha.module.approve.create.model.MatterEntity
import com.prinotra.alpha.module.approve.create.model.PaymentEntity
import com.prinotra.alpha.module.approve.create.model.Props
import com.prinotra.alpha.module.approve.create.model.checkRequired
import com.prinotra.alpha.module.approve.create.model.getData
import com.prinotra.alpha.module.approve.create.source.ApproveRepository
import com.prinotra.alpha.provider.util.LoginInfoUtils
import com.prinotra.architecture.util.JsonUtils
import com.prinotra.architecture.util.ToastUtils
import com.prinotra.ui.binding.AlphaProgressHUDTransformer
import com.prinotra.ui.binding.AlphaStateViewTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Parses the receiver leniently: blank text, or text BigDecimal rejects, becomes zero. For
 * example, "12.50" gives 12.50, while "" or "abc" gives 0, so the sums below never fail on bad
 * input.
 */
fun String.toBigDecimalNotNull(): BigDecimal {
    return if (isNullOrBlank().not()) {
        try {
            BigDecimal(this)
        } catch (e: Exception) {
            BigDecimal(0)
        }
    } else {
        BigDecimal(0)
    }
}

/**
 *@describe 合同
 */
class ContractApproveCreateViewModel(application: Application) : BaseApproveCreateViewModel(application) {

    /**
     * Holds the matter-detail request from onMatterSelect. While it is live, further selections
     * start no new request.
     */
    var disposable: Disposable? = null

    var matterEntities: ArrayList<MatterEntity>? = null

    /**
     * Assigned inside the zip function of getFormFields; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var systemFormEntities: ArrayList<ApproveExtraFieldEntity>

    var systemFieldEntityList = MutableLiveData<ArrayList<ApproveFieldEntity>>()

    /**
     * Kept outside systemFormEntities, so requestData serialises it on its own and
     * checkSystemFields does not check it.
     */
    val remarkFormEntity = ApproveExtraFieldEntity(
        "remark",
        application.getString(R.string.alpha_approve_remark),
        props = Props(tips = application.getString(R.string.alpha_approve_remark)),
        widgetName = "TextareaField"
    )

    /**
     * Holds the matter options and selection. onMatterSelect reads its selectedList and clears it
     * when loading matter details fails.
     */
    val matterFieldEntity = ApproveExtraFieldEntity(
        fieldId = "matterId",
        label = "所属项目",
        props = Props(),
        required = ObservableBoolean(true),
        widgetName = "RelateMatterField"
    )
    /**
     * Hidden until a matter is selected; it then shows that matter's number, or placeholder text
     * when the number is empty.
     */
    val matterNoFieldEntity = ApproveExtraFieldEntity(
        label = "项目编号",
        visibility = ObservableBoolean(false),
        widgetName = "TextContent"
    )

    /**
     * Row whose widget renders entrustClientsAdapter; it carries no fieldId or value of its own.
     */
    val entrustClientExtraFieldEntity = ApproveExtraFieldEntity(
        label = "委托方",
        widgetName = "field_contract_entrust_clients"
    )

    var entrustClientsAdapter = EntrustClientsAdapter()

    /**
     * Last computed sum of the enabled payment methods, rebuilt from zero on every change
     * notification.
     */
    var totalAmount: BigDecimal = BigDecimal(0)

    /**
     * Recomputes the total from scratch on every call, so it does not matter which property fired.
     * Once entries all count and phased entries count only when their status is set. Risk entries
     * add paymentValue, plus riskValue when status is set, and timing entries add speed times
     * hour. Example with once, phased and timing enabled: once 1000, phased 500 with status on,
     * timing speed 200 and hour 3 gives 2100. With the free toggle on, paymentAmount shows 0
     * whatever the sum.
     */
    var moneyChangeCallback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(contractId: Observable?, propertyId: Int) {
            /**相加所有的*/
            totalAmount = BigDecimal(0)
            if (paymentCheckOnce.get()) {
                paymentTypeOnceAdapter.data.forEach {
                    totalAmount =
                        totalAmount.add((it.paymentValue.get()?.toBigDecimalNotNull()) ?: BigDecimal.ZERO)
                }
            }

            if (paymentCheckPhased.get()) {
                paymentTypePhasedAdapter.data.forEach {
                    if (it.status.get()) {
                        totalAmount =
                            totalAmount.add((it.paymentValue.get()?.toBigDecimalNotNull()) ?: BigDecimal.ZERO)
                    }
                }
            }

            if (paymentCheckRisk.get()) {
                paymentTypeRiskAdapter.data.forEach {
                    totalAmount =
                        totalAmount.add((it.paymentValue.get()?.toBigDecimalNotNull()) ?: BigDecimal.ZERO)
                    if (it.status.get()) {
                        totalAmount =
                            totalAmount.add((it.riskValue.get()?.toBigDecimalNotNull()) ?: BigDecimal.ZERO)
                    }
                }
            }

            if (paymentCheckTiming.get()) {
                paymentTypeTimingAdapter.data.forEach {
                    totalAmount = totalAmount.add(
                        ((it.speed.get()?.toBigDecimalNotNull())
                            ?: BigDecimal.ZERO) * ((it.hour.get()?.toBigDecimalNotNull())
                            ?: BigDecimal.ZERO)
                    )
                }
            }

            if (paymentCheckFree.get()) {
                paymentAmount.set("0")
            } else {
                paymentAmount.set(totalAmount.toString())
            }
        }
    }

    /**
     * 一次收费
     */
    var paymentTypeOnceAdapter = PaymentTypeOnceAdapter(moneyChangeCallback)

    /**
     * 分期收费
     */
    var paymentTypePhasedAdapter = PaymentTypePhasedAdapter(moneyChangeCallback)

    /**
     * 风险代理收费
     */
    var paymentTypeRiskAdapter = PaymentTypeRiskAdapter(moneyChangeCallback)

    /**
     * 计时收费
     */
    var paymentTypeTimingAdapter = PaymentTypeTimingAdapter(moneyChangeCallback)

    /**
     * Starts as hint text and is overwritten with a number string when moneyChangeCallback first
     * runs.
     */
    var paymentAmount = ObservableField<String>("根据收费方式自动计算")
    /**
     * Changes to paymentType also trigger the total recalculation.
     */
    var paymentType = ObservableField<String>("").apply {
        addOnPropertyChangedCallback(moneyChangeCallback)
    }

    var visibility = ObservableBoolean(true)
    /**
     * These five toggles choose which payment methods are summed, validated and sent. They are
     * independent, so several can be on at once.
     */
    var paymentCheckOnce = ObservableBoolean(false)
    var paymentCheckPhased = ObservableBoolean(false)
    var paymentCheckRisk = ObservableBoolean(false)
    var paymentCheckTiming = ObservableBoolean(false)
    var paymentCheckFree = ObservableBoolean(false)

    /**
     * Rejects an end date earlier than the sign date before running the base checks. The stored
     * strings are compared directly, which orders correctly for zero-padded yyyy-MM-dd text. This
     * relies on signDate coming before endDate in systemFormEntities, as the list built in
     * getFormFields ensures.
     */
    override fun getExtraData(): JsonObject? {
        var signDate: String? = ""
        systemFormEntities.forEach {
            if (it.fieldId == "signDate") {
                signDate = it.value as? String
            } else if (it.fieldId == "endDate") {
                // Skipped when either date is unset.
                if (!signDate.isNullOrBlank() && it.value != null && (it.value as String) < (signDate
                        ?: "")
                ) {
                    ToastUtils.showToast(getApplication(), "日期选择不正确")
                    return null
                }
            }
        }
        return super.getExtraData()
    }

    /**
     * Date fields are sent as epoch milliseconds, parsed with the format in their props; other
     * system fields write themselves through getData. The remark, applicant id, currency code and
     * entrust clients are added after them.
     */
    override val requestData: JsonObject get() {
        val jsonObject = JsonObject()

        systemFormEntities.forEach {
            if ("DateField" == it.widgetName && it.value != null) {
                jsonObject.addProperty(
                    it.fieldId,
                    SimpleDateFormat(
                        it.props?.format, Locale.getDefault()
                    ).parse(it.value as String).time
                )
            } else {
                it.getData(jsonObject)
            }
        }
        remarkFormEntity.getData(jsonObject)
        jsonObject.addProperty("stampApplicantId", LoginInfoUtils.getLoginUserId())
        jsonObject.addProperty("currencyCode", "RMB") //默认为币种人民币

        jsonObject.add("contractEntrustClients", JsonUtils.List2JsonArray(entrustClientsAdapter.getEntrustClients()))
        // paymentTypes lists the codes of enabled toggles in fixed order, 0 to 4. paymentTypeDTOS
        // holds one detail object per enabled method except code 4, which sends no items.
        val paymentTypeDTOS = JsonArray()
        val paymentTypes = JsonArray()
        if (paymentCheckOnce.get()) {
            paymentTypes.add("0")
            paymentTypeDTOS.add(paymentData(paymentTypeOnceAdapter.data, "0"))
        }

        if (paymentCheckPhased.get()) {
            paymentTypes.add("1")
            paymentTypeDTOS.add(paymentData(paymentTypePhasedAdapter.data, "1"))
        }

        if (paymentCheckRisk.get()) {
            paymentTypes.add("2")
            paymentTypeDTOS.add(paymentData(paymentTypeRiskAdapter.data, "2"))
        }

        if (paymentCheckTiming.get()) {
            paymentTypes.add("3")
            paymentTypeDTOS.add(paymentData(paymentTypeTimingAdapter.data, "3"))
        }

        if (paymentCheckFree.get()) {
            paymentTypes.add("4")
        }

        jsonObject.add("paymentTypeDTOS", paymentTypeDTOS)
        jsonObject.add("paymentTypes", paymentTypes)

        jsonObject.addProperty("needApprove", true)

        return jsonObject
    }

    /**
     * For each enabled method this checks one text: paymentValue for once, referenceName for risk
     * and targetName for timing. Phased entries and the free option are not checked here. An
     * entrust client fails only with a non-null blank name, so a null name passes. System fields
     * are then checked in order, and the first failure returns false.
     */
    override val checkSystemFields: Boolean get() {
        if (paymentCheckOnce.get()) {
            paymentTypeOnceAdapter.data.forEach {
                if (it.paymentValue.get().isNullOrBlank()) return false
            }
        }

        if (paymentCheckRisk.get()) {
            paymentTypeRiskAdapter.data.forEach {
                if (it.referenceName.get().isNullOrBlank()) return false
            }
        }

        if (paymentCheckTiming.get()) {
            paymentTypeTimingAdapter.data.forEach {
                if (it.targetName.get().isNullOrBlank()) return false
            }
        }

        entrustClientsAdapter.data.forEach {
            if (it.clientName?.isBlank() == true) return false
        }
        systemFormEntities.forEach {
            if (!it.checkRequired(checkRequiredToast)) {
                return false
            }
        }

        return true
    }

    /**
     * Serialises every entry of one adapter with all payment properties, whatever the method, and
     * tags each entry and the wrapper with the given type code. An empty list gives an empty
     * itemDTOS array.
     */
    private fun paymentData(
        data: ObservableList<PaymentEntity>,
        paymentType: String
    ): JsonObject {
        val itemDTOS = JsonArray()
        data.forEach {
            val jsonObject = JsonObject()

            jsonObject.addProperty("conditions", it.conditions.get())
            jsonObject.addProperty("contractId", it.contractId.get())
            jsonObject.addProperty("hour", it.hour.get())
            jsonObject.addProperty("paymentDate", it.paymentDate.get())
            jsonObject.addProperty("paymentType", paymentType)
            jsonObject.addProperty("paymentValue", it.paymentValue.get())
            jsonObject.addProperty("referenceAmount", it.referenceAmount.get())
            jsonObject.addProperty("referenceCode", it.referenceCode.get())
            jsonObject.addProperty("referenceName", it.referenceName.get())
            jsonObject.addProperty("riskValue", it.riskValue.get())
            jsonObject.addProperty("speed", it.speed.get())
            jsonObject.addProperty("status", it.status.get())
            jsonObject.addProperty("targetId", it.targetId.get())
            jsonObject.addProperty("targetName", it.targetName.get())

            itemDTOS.add(jsonObject)
        }

        val result = JsonObject()
        result.add("itemDTOS", itemDTOS)
        result.addProperty("paymentType", paymentType)

        return result
    }


    /**
     * Runs three requests together and builds the form once all have emitted. Any failure errors
     * the whole zip and leaves systemFormEntities unassigned. The Boolean result only feeds the
     * state-view transformer.
     */
    fun getFormFields(
        approveTypeId: Long,
        observableTransformer: AlphaStateViewTransformer<Boolean>
    ) {
        // Each source is moved to the main thread so the zip function, which calls setValue on
        // LiveData, runs there.
        io.reactivex.Observable.zip(
            getCustomFields(approveTypeId).observeOn(AndroidSchedulers.mainThread()),
            ApproveRepository.instance.getApproField(approveTypeId)
                .observeOn(AndroidSchedulers.mainThread()),
            ApproveRepository.instance.getMatters(approveTypeId, "")
                .observeOn(AndroidSchedulers.mainThread()),

            object :
                Function3<ArrayList<ApproveExtraFieldEntity>, ArrayList<ApproveFieldEntity>, ArrayList<MatterEntity>, Boolean> {
                override fun apply(
                    customFields: ArrayList<ApproveExtraFieldEntity>,
                    systemFields: ArrayList<ApproveFieldEntity>,
                    matters: ArrayList<MatterEntity>
                ): Boolean {

                    // Stamp-type options are the system fields whose fieldName equals the
                    // stamp-type label.
                    val stampTypeList =
                        systemFields.filter { "盖章类型" == it.fieldName } as ArrayList<Selectable>

                    val tipsSelect =
                        getApplication<Application>().getString(R.string.alpha_approve_select_time)
                    val tipsInput =
                        getApplication<Application>().getString(R.string.alpha_approve_input_hint)

                    // The matters are also kept in matterEntities and become the matter field's
                    // options below.
                    matterEntities = matters

                    // The form shows fields in this list order, and validation and serialisation
                    // follow it. signDate must stay before endDate for the date check in
                    // getExtraData.
                    systemFormEntities = arrayListOf(
                        ApproveExtraFieldEntity(
                            label = "合同信息",
                            widgetName = "field_title"
                        ),

                        ApproveExtraFieldEntity(
                            "contractName",
                            "合同名称",
                            required = ObservableBoolean(true),
                            props = Props(tips = tipsInput),
                            widgetName = "TextField"
                        ),


                        matterFieldEntity.also {
                            // The shared matterFieldEntity is reused, so a reload replaces its
                            // options and tips instead of creating a new field.
                            it.props?.selectable = matters as ArrayList<Selectable>/*所属项目选项*/
                            it.props?.tips = tipsSelect
                        },
                        matterNoFieldEntity,

                        entrustClientExtraFieldEntity,

                        ApproveExtraFieldEntity(
                            "signDate",
                            "合同签订日",
                            props = Props(format = "yyyy-MM-dd", tips = tipsSelect),
                            widgetName = "DateField"
                        ),

                        ApproveExtraFieldEntity(
                            "endDate",
                            "合同期满日",
                            props = Props(format = "yyyy-MM-dd", tips = tipsSelect),
                            widgetName = "DateField"
                        ),

                        ApproveExtraFieldEntity(
                            label = "收费信息",
                            widgetName = "field_title"
                        ),

                        ApproveExtraFieldEntity(
                            "targetAmount",
                            "标的额(元)",
                            props = Props(tips = tipsInput),
                            widgetName = "MoneyField"
                        ),

                        ApproveExtraFieldEntity(
                            "estimatedContractAmount",
                            "合同金额(元)",
                            required = ObservableBoolean(true),
                            props = Props(tips = tipsInput),
                            widgetName = "MoneyField"
                        ),

                        ApproveExtraFieldEntity(
                            label = "收款方式",
                            widgetName = "field_contract_payment_types"
                        ),
                        ApproveExtraFieldEntity(
                            label = "合同盖章信息",
                            widgetName = "field_title"
                        ),
                        ApproveExtraFieldEntity(
                            "stampApplicantName",
                            "盖章申请人",
                            widgetName = "TextContent",
                            content = ObservableField(
                                "${LoginInfoUtils.getLoginUserInfo()?.name ?: ""}"
                            ),
                            value = LoginInfoUtils.getLoginUserInfo()?.name
                        ),

                        ApproveExtraFieldEntity(
                            "stampTypeIds",
                            "盖章类型",
                            required = ObservableBoolean(true),
                            props = Props(
                                tips = tipsSelect,
                                selectable = stampTypeList
                            ),
                            widgetName = "SelectField"
                        ).apply {
                            // When at least one stamp type exists, the first is preselected as
                            // both the shown name and the value.
                            if (stampTypeList.isNotEmpty()) {
                                content = ObservableField(stampTypeList[0].name)
                                value = stampTypeList[0].id
                            }
                        },
                        ApproveExtraFieldEntity(
                            "stampAmount",
                            "盖章份数",
                            props = Props(tips = tipsInput),
                            widgetName = "NumberField",
                            value = "1",
                            content = ObservableField("1"),
                        ).apply {
                            // Warns on each edit that gives a count of zero or less but does not
                            // block input; checkOtherRequired is the check that stops submission.
                            content.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                                override fun onPropertyChanged(
                                    sender: Observable?,
                                    propertyId: Int
                                ) {
                                    if (!content.get().isNullOrEmpty()) {
                                        if (content.get()!!
                                                .toLong() <= 0
                                        ) {
                                            ToastUtils.showToast(
                                                getApplication<Application>(),
                                                "盖章份数需大于0"
                                            )
                                        }
                                    }
                                }
                            })
                        },

                        ApproveExtraFieldEntity(
                            "fileIds",
                            "合同附件",
                            props = Props(tips = tipsSelect),
                            widgetName = "Attachment"
                        )
                    )

                    // setValue is allowed because this runs on the main thread.
                    extraFieldEntityList.value = customFields

                    systemFieldEntityList.value = systemFields

                    return true
                }
            }).compose(rxLifecycleObserver.bindToLifecycle())
            .compose(observableTransformer)
            .subscribe()

    }

    /**
     * First shows the selected matter's number; if several are selected, the last one wins. It
     * then fetches entrust clients and timing data for matterId and hands them to their adapters.
     */
    fun onMatterSelect(matterId: String, observableTransformer: AlphaProgressHUDTransformer<Any>) {
        val selectedList = matterFieldEntity.props?.selectedList as? ArrayList<MatterEntity>
        selectedList?.forEach {
            matterNoFieldEntity.visibility.set(true)
            matterNoFieldEntity.value = it.matter_no
            matterNoFieldEntity.content.set(if (it.matter_no.isNullOrEmpty()) "暂无项目编号" else it.matter_no)
        }

        // A call made while an earlier request is still running is ignored, so quick repeated
        // selections do not stack requests.
        if (disposable == null || disposable?.isDisposed == true) {
            disposable = ApproveRepository.instance.contractEntrustClients(matterId)
                .observeOn(AndroidSchedulers.mainThread())
                .zipWith(ApproveRepository.instance.contractTiming(matterId)
                    .observeOn(AndroidSchedulers.mainThread()),
                    BiFunction { t1, t2 ->
                        entrustClientsAdapter.selectableEntities = t1
                        paymentTypeTimingAdapter.contractTiming = t2
                        true
                    })
                .doOnError {
                    matterFieldEntity.value = null
                    matterFieldEntity.content.set("")
                }
                .compose(rxLifecycleObserver.bindToLifecycle())
                .compose(observableTransformer)
                .subscribe()
        }

    }


    /**
     * Blocks submission when the stamp count is set to zero or less; an unset count passes.
     */
    override fun checkOtherRequired(): Boolean {
        systemFormEntities.forEach {
            if ("stampAmount" == it.fieldId) {
                if (it.value != null && it.value.toString().toLong() <= 0) {
                    ToastUtils.showToast(getApplication(), "盖章份数需大于0")
                    return false
                }
            }
        }

        return super.checkOtherRequired()
    }
}
