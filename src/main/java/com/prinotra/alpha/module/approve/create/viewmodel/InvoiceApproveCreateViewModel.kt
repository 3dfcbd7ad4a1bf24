/*
 * Builds and drives an invoice-application form. getFormFields zips four repository requests
 * (custom fields, approval fields, tax types and matters) and, on the main thread, builds a fixed
 * list of system field entities that it publishes through systemFieldEntityList. The fields are
 * linked by data-binding property callbacks that look up other fields in the inherited entityMap
 * by fieldId at the time they fire. Choosing a matter reloads departments and income allocations,
 * the invoice type switches which contact fields are required, the invoice title triggers
 * company-info autofill, and the tax type or amount recomputes the fee and tax. Before submit,
 * checkSystemFields and checkOtherRequired validate the form, and requestData assembles the JSON
 * body.
 */
package com.prinotra.alpha.module.approve.create.viewmodel

import android.app.Application
import android.os.SystemClock
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.prinotra.alpha.R
import com.prinotra.alpha.base.BaseApplication
import com.prinotra.alpha.module.approve.common.interfaces.Selectable
import com.prinotra.alpha.module.approve.create.model.ApproveExtraFieldEntity
import com.prinotra.alpha.module.approve.create.model.ApproveFieldEntity
import com.prinotra.alpha.module.approve.create.model.CompanyBaseInfo
import com.prinotra.alpha.module.approve.create.model.DepartmentEntity
import com.prinotra.alpha.module.approve.create.model.InvoiceIncomeEntity
import com.prinotra.alpha.module.approve.create.model.MatterEntity
import com.prinotra.alpha.module.approve.create.model.Props
import com.prinotra.alpha.module.approve.create.model.SelectableEntity
import com.prinotra.alpha.module.approve.create.model.VattypeEntity
import com.prinotra.alpha.module.approve.create.model.VattypeEntityWapper
import com.prinotra.alpha.module.approve.create.model.checkRequired
import com.prinotra.alpha.module.approve.create.model.getData
import com.prinotra.alpha.module.approve.create.source.ApproveRepository
import com.prinotra.alpha.provider.util.LoginInfoUtils
import com.prinotra.architecture.util.LogUtils
import com.prinotra.architecture.util.ToastUtils
import com.prinotra.ui.AlphaActionHelper
import com.prinotra.ui.binding.AlphaProgressHUDTransformer
import com.prinotra.ui.binding.AlphaStateViewTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import java.math.BigDecimal

class InvoiceApproveCreateViewModel(application: Application) : BaseApproveCreateViewModel(application) {
    /**
     * Must be assigned before the user selects a matter, because the matter callback passes it to
     * AlphaProgressHUDTransformer; reading it while unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var helper: AlphaActionHelper
    /**
     * Stays empty until the zip in getFormFields emits; while its value is null, checkSystemFields
     * has nothing to check and returns true.
     */
    var systemFieldEntityList: MutableLiveData<ArrayList<ApproveExtraFieldEntity>> = MutableLiveData()
    /**
     * Kept outside the system list, so requestData writes it separately, both into invoiceInfoDTO
     * and into the top-level object.
     */
    val remarkEntity =
            ApproveExtraFieldEntity(
                    fieldId = "remark",
                    label = application.getString(R.string.alpha_approve_remark),
                    props = Props(tips = application.getString(R.string.alpha_approve_remark)),
                    widgetName = "TextareaField")
    /**
     * Stops at the first field whose checkRequired returns false and passes checkRequiredToast
     * through to every check, so at most one failing field is reported per call.
     */
    override val checkSystemFields: Boolean
        get() {
            systemFieldEntityList.value?.forEach {
                if (!it.checkRequired(checkRequiredToast)) {
                    return false
                }
            }
            return true
        }

    /**
     * Holds the same list instance that getFormFields publishes to systemFieldEntityList.
     */
    var sysFields: ArrayList<ApproveExtraFieldEntity>? = null

    /**
     * The zip emits only after all four sources have emitted, so no field is built until every
     * request succeeds. If any source errors, the whole zip errors and neither
     * extraFieldEntityList nor systemFieldEntityList is set. The single true emission goes through
     * the lifecycle binding and then through the caller's transformer.
     */
    fun getFormFields(approveTypeId: Long, observableTransformer: AlphaStateViewTransformer<Boolean>) {
        io.reactivex.Observable.zip(getCustomFields(approveTypeId).observeOn(AndroidSchedulers.mainThread()),
                ApproveRepository.instance.getApproField(approveTypeId).observeOn(AndroidSchedulers.mainThread()),
                ApproveRepository.instance.getVattype("1").observeOn(AndroidSchedulers.mainThread()),
                ApproveRepository.instance.getMatters(approveTypeId, "").observeOn(AndroidSchedulers.mainThread()),
                Function4<ArrayList<ApproveExtraFieldEntity>, ArrayList<ApproveFieldEntity>, VattypeEntityWapper, ArrayList<MatterEntity>, Boolean> { t1, t2, t3, t4 ->
                    extraFieldEntityList.value = t1
                    // Kept so that fetchVatValue can map the selected tax type code back to its
                    // rate when computeVat runs.
                    vatEntity = t3.entities as ArrayList<VattypeEntity>?
                    val hint = getApplication<Application>().getString(R.string.alpha_approve_input_hint)
                    // addInvoiceTypeObservable matches on these label texts, not on the ids, so a
                    // label changed here must also change in that when block, and its default must
                    // match the entry with id "4".
                    val invoiceTypeList = arrayListOf<Selectable>(
                            SelectableEntity("2", "增值税普通发票"),
                            SelectableEntity("1", "增值税专用发票"),
                            SelectableEntity("4", "增值税电子普通发票"),
                            SelectableEntity("3", "增值税电子专用发票")
                    )
                    // Entries with widgetName field_title carry only a label and no fieldId, so
                    // requestData writes them through the else branch like any other field.
                    sysFields =
                            arrayListOf(

                                    ApproveExtraFieldEntity(label = "基本信息", widgetName = "field_title"),
                                    ApproveExtraFieldEntity(
                                            fieldId = "matterId",
                                            label = "所属项目",
                                            props = Props(tips = "请选择", selectable = t4 as ArrayList<Selectable>),
                                            required = ObservableBoolean(true),
                                            drawableEnd = true,
                                            singleSelect = true,
                                            widgetName = "RelateMatterField"
                                    ).apply {
                                        // The callback looks up matterNo, departmentId and
                                        // incomeRelation in entityMap only when it fires, so those
                                        // fields do not need to exist yet while this list is being
                                        // built.
                                        addMatterObservable(this)
                                    },
                                    ApproveExtraFieldEntity(
                                            fieldId = "matterNo",
                                            label = "项目编号",
                                            visibility = ObservableBoolean(false),
                                            required = ObservableBoolean(false),
                                            widgetName = "TextContent"
                                    ),
                                    ApproveExtraFieldEntity(
                                            fieldId = "departmentId",
                                            label = "所属",
                                            visibility = ObservableBoolean(false),
                                            required = ObservableBoolean(true),
                                            widgetName = "SelectField"
                                    ),
                                    ApproveExtraFieldEntity(
                                            fieldId = "incomeRelation",
                                            label = "关联收款",
                                            visibility = ObservableBoolean(true),
                                            required = ObservableBoolean(false),
                                            widgetName = "field_income_relation"),

                                    ApproveExtraFieldEntity(label = "发票信息", widgetName = "field_title"),
                                    ApproveExtraFieldEntity(
                                            fieldId = "invoiceType",
                                            label = "发票类型",
                                            props = Props(tips = "请选择", selectable = invoiceTypeList),
                                            required = ObservableBoolean(true),
                                            widgetName = "SelectField"
                                    ).apply {
                                        // The default label and value are set before the callback
                                        // is added, so reverseRequired does not run for the
                                        // default. The contact fields keep their declared required
                                        // state until the user changes the type.
                                        addInvoiceTypeObservable(this)
                                    },
                                    ApproveExtraFieldEntity(
                                            fieldId = "invoiceTitle",
                                            label = "发票抬头",
                                            props = Props(tips = "请选择"),
                                            required = ObservableBoolean(true),
                                            widgetName = "field_invoice_title"
                                    ).apply {
                                        // Registers the autofill that looks up company data once a
                                        // title is chosen.
                                        addInvoiceTitleObservable(this)
                                    }
                                    , ApproveExtraFieldEntity(
                                    fieldId = "checkBox",
                                    label = "政府/个人无税号",
                                    widgetName = "field_check_box").also {
                                // Reads it.value, not content2, so the widget must update value
                                // before it changes content2. A false value shows taxPayerId and
                                // makes it required. A true value, or any value that is not a
                                // Boolean such as null, hides it and makes it optional. In every
                                // case the tax id is cleared.
                                it.content2.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                                    override fun onPropertyChanged(p0: Observable?, p1: Int) {
                                        val checkTextEntity = entityMap["taxPayerId"]
                                        val value = it.value
                                        checkTextEntity?.visibility?.set(value is Boolean && !value)
                                        checkTextEntity?.value = null
                                        checkTextEntity?.required?.set(value is Boolean && !value)
                                        checkTextEntity?.content?.set("")
                                    }
                                })
                            },
                                    ApproveExtraFieldEntity(
                                            fieldId = "taxPayerId",
                                            label = "纳税人识别号",
                                            props = Props(tips = hint),
                                            required = ObservableBoolean(true),
                                            widgetName = "TextField"
                                    ),
                                    ApproveExtraFieldEntity(
                                            fieldId = "vatType",
                                            label = "税金类型",
                                            props = Props(tips = "请选择", selectable = ArrayList(t3.entities)),
                                            required = ObservableBoolean(true),
                                            widgetName = "SelectField"
                                    ).apply {
                                        // Preselects the first tax type. For a first entity with
                                        // id "x", content becomes its name and value becomes
                                        // ["x"]. Because addVatTypeObservable is registered after
                                        // this, computeVat does not run for the default.
                                        if (!props?.selectable.isNullOrEmpty()) {
                                            content.set(props?.selectable?.get(0)?.name.orEmpty())
                                            // Wrapped in a list because fetchVatValue reads value
                                            // as ArrayList<String> and compares only its first
                                            // element.
                                            val tagList = arrayOf(props?.selectable?.get(0)?.id.orEmpty())
                                            value = arrayListOf(*tagList)
                                        }
                                        addVatTypeObservable(this)
                                    },
                                    ApproveExtraFieldEntity(
                                            fieldId = "invoiceValue",
                                            label = "发票含税金额(元)",
                                            props = Props(tips = hint),
                                            required = ObservableBoolean(true),
                                            widgetName = "MoneyField"
                                    ).apply {
                                        // The amount field shares the tax-type callback, so
                                        // editing either the amount or the tax type reruns
                                        // computeVat.
                                        addVatTypeObservable(this)
                                    },
                                    ApproveExtraFieldEntity(
                                            fieldId = "lawyerAmount",
                                            label = "律师费金额(元)",
                                            required = ObservableBoolean(false),
                                            props = Props(tips = "根据发票含税金额自动匹配"),
                                            widgetName = "TextContent"
                                    ),
                                    ApproveExtraFieldEntity(
                                            fieldId = "vatValue",
                                            label = "税金(元)",
                                            required = ObservableBoolean(false),
                                            props = Props(tips = "根据发票含税金额自动匹配"),
                                            widgetName = "TextContent"
                                    ),

                                    ApproveExtraFieldEntity(
                                            fieldId = "openBank",
                                            label = "开户行",
                                            props = Props(tips = hint),
                                            widgetName = "TextField"
                                    ),
                                    ApproveExtraFieldEntity(
                                            fieldId = "account",
                                            label = "账号",
                                            props = Props(tips = hint),
                                            widgetName = "TextField"
                                    ),
                                    ApproveExtraFieldEntity(
                                            fieldId = "phoneNumber",
                                            label = "电话",
                                            props = Props(tips = hint),
                                            widgetName = "TextField"
                                    ),
                                    ApproveExtraFieldEntity(
                                            fieldId = "workAddress",
                                            label = "单位地址",
                                            props = Props(tips = hint, length = 100),
                                            widgetName = "TextField"
                                    ),
                                    ApproveExtraFieldEntity(
                                            fieldId = "zipCode",
                                            label = "邮编",
                                            props = Props(tips = hint),
                                            widgetName = "TextField"
                                    ),
                                    ApproveExtraFieldEntity(
                                            fieldId = "fileIds",
                                            label = "附件",
                                            props = Props(tips = "请选择"),
                                            widgetName = "Attachment"
                                    ))

                    // Publishes the list; the true returned below is the only item the caller's
                    // transformer sees.
                    systemFieldEntityList.value = sysFields
                    return@Function4 true
                }).compose(rxLifecycleObserver.bindToLifecycle())
                .compose(observableTransformer)
                .subscribe()
    }


    /**
     * Fires on every change of content. It goes on only when value is a non-empty list whose first
     * element is a String, and it skips the lookup when content2 parses as true. The repository
     * result is copied into the contact fields on the main thread.
     */
    private fun addInvoiceTitleObservable(entity: ApproveExtraFieldEntity) {
        entity.content.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(p0: Observable?, p1: Int) {
                (entity.value as? List<*>)?.apply {
                    if (isEmpty()) {
                        return
                    }
                    if (this[0] !is String) {
                        return
                    }
                    val checkTextEntity = entityMap["checkBox"]
                    // The checkbox is disabled as soon as a title with a String id is present,
                    // even when the lookup below is then skipped.
                    checkTextEntity?.enable?.set(false)
                    val invoice = this[0] as String
                    // Boolean.toString parsing is true only for "true", ignoring case. An empty or
                    // null content2 gives false, so the lookup goes ahead.
                    val content = entity.content2.get().orEmpty().toBoolean()
                    if (content) {
                        return
                    }
                    // Picks the source by comparing the shown text with the stored id. For value
                    // ["X"] with content "X", getInvoiceTitleInfo("X") is used; when the content
                    // differs from "X", getBaseInfo("X", false) is used instead.
                    when (entity.content.get()) {
                        invoice -> {
                            ApproveRepository.instance.getInvoiceTitleInfo(invoice)
                        }
                        else -> {
                            ApproveRepository.instance.getBaseInfo(invoice, false)
                        }
                    }.observeOn(AndroidSchedulers.mainThread()).subscribe {
                        // The toast depends only on whether any target field exists in entityMap,
                        // not on whether the fetched data was empty.
                        if (fillInvoiceInfo(it)) {
                            ToastUtils.showToast(BaseApplication.getApplication(), "系统已自动填充发票内容，请检查")
                        }
                    }
                }

            }
        })
    }

    /**
     * Copies six company attributes into both the display content and the submitted value of the
     * matching fields. It returns true if at least one of those fields exists in entityMap,
     * whatever the fetched values are, including nulls.
     */
    private fun fillInvoiceInfo(it: CompanyBaseInfo): Boolean {
        var fill = false
        entityMap["workAddress"]?.apply {
            fill = true
            content.set(it.workAddress)
            value = it.workAddress
        }
        entityMap["phoneNumber"]?.apply {
            fill = true
            content.set(it.phoneNumber)
            value = it.phoneNumber
        }
        entityMap["taxPayerId"]?.apply {
            fill = true
            content.set(it.taxPayerId)
            value = it.taxPayerId
        }
        entityMap["account"]?.apply {
            fill = true
            content.set(it.account)
            value = it.account
        }
        entityMap["openBank"]?.apply {
            fill = true
            content.set(it.openBank)
            value = it.openBank
        }
        entityMap["zipCode"]?.apply {
            fill = true
            content.set(it.zipCode)
            value = it.zipCode
        }
        return fill
    }

    private fun fillInvoiceInfo2(it: CompanyBaseInfo): Boolean {
        var fill = false
        entityMap["workAddress"]?.apply {
            fill = true
            content.set(it.workAddress)
            value = it.workAddress
        }
        entityMap["phoneNumber"]?.apply {
            fill = true
            content.set(it.phoneNumber)
            value = it.phoneNumber
        }
        entityMap["taxPayerId"]?.apply {
            fill = true
            content.set(it.taxPayerId)
            value = it.taxPayerId
        }
        entityMap["account"]?.apply {
            fill = true
            content.set(it.account)
            value = it.account
        }
        entityMap["openBank"]?.apply {
            fill = true
            content.set(it.openBank)
            value = it.openBank
        }
        entityMap["zipCode"]?.apply {
            fill = true
            content.set(it.zipCode)
            value = it.zipCode
        }
        return fill
    }

    /**
     * Sets the required flag on only four fields: openBank, account, phoneNumber and workAddress.
     * zipCode and taxPayerId are left alone. A field that is missing, or whose required is null,
     * is skipped without error.
     */
    fun reverseRequired(required: Boolean) {
        entityMap["openBank"]?.apply {
            this.required?.set(required)
        }
        entityMap["account"]?.apply {
            this.required?.set(required)
        }

        entityMap["phoneNumber"]?.apply {
            this.required?.set(required)
        }
        entityMap["workAddress"]?.apply {
            this.required?.set(required)
        }
    }

    /**
     * Gives the field its default selection, the entry with id "4", and then switches the four
     * contact fields to required for the two special-invoice labels and to optional for the two
     * ordinary-invoice labels. Any other text, such as an empty string, leaves the flags as they
     * are.
     */
    fun addInvoiceTypeObservable(entity: ApproveExtraFieldEntity) {
        entity.content.set("增值税电子普通发票")
        entity.value = arrayListOf("4")
        entity.content.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(p0: Observable?, p1: Int) {
                when (entity.content.get()) {
                    "增值税电子专用发票", "增值税专用发票" -> {
                        reverseRequired(true)
                    }
                    "增值税电子普通发票", "增值税普通发票" -> {
                        reverseRequired(false)
                    }
                }
            }
        })
    }

    /**
     * On each matter change, the department, matter number and income link are reset first, so a
     * cleared selection leaves no stale data behind. Then, for each selected matter, those fields
     * are filled and departments and income allocations are loaded.
     */
    fun addMatterObservable(matterEntity: ApproveExtraFieldEntity) {
        matterEntity.content.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(p0: Observable?, p1: Int) {
                val matterNoEntity = entityMap["matterNo"]
                val departmentEntity = entityMap["departmentId"]
                val incomeRelationEntity = entityMap["incomeRelation"]
                departmentEntity?.apply {
                    props = Props(tips = "请选择", isFormatArray = false, selectable = arrayListOf())
                    content.set("")
                    value = null
                }
                matterNoEntity?.apply {
                    value = null
                    content.set("")
                }

                incomeRelationEntity?.apply {
                    content2.set("")
                }
                (matterEntity.props?.selectedList as? ArrayList<MatterEntity>)?.apply {
                    forEach { matter ->

                        incomeRelationEntity?.apply {
                            content2.set(matter.id)
                        }

                        matterNoEntity?.apply {
                            visibility?.set(true)
                            value = matter.matter_no
                            // value keeps the raw matter_no, which may be null or empty, while
                            // only the displayed content gets the placeholder text.
                            content.set(if (matter.matter_no.isNullOrEmpty()) "暂无项目编号" else matter.matter_no)

                        }
                        departmentEntity?.apply {
                            // A non-empty matterOwner prefills the logged-in user's name and id;
                            // an empty one gives "". drawableEnd uses isNotBlank instead, so an
                            // owner made only of whitespace fills in the user but shows no end
                            // drawable.
                            content.set(if (matter.matterOwner.isEmpty()) "" else LoginInfoUtils.getLoginUserInfo()?.name)
                            value = if (matter.matterOwner.isEmpty()) "" else LoginInfoUtils.getLoginUserInfo()?.userId
                            drawableEnd = matter.matterOwner.isNotBlank()
                        }

                        // Loads the matter's departments and the first page of 20 VALID incomes
                        // together. A progress HUD from helper is shown while the requests run,
                        // and the subscription is bound to the lifecycle.
                        io.reactivex.Observable.zip(

                                ApproveRepository.instance.getDepartmentByMatterId(matter.id),//部门列表
                                ApproveRepository.instance.getInvoiceIncomes(matter.id, 1, 20, "VALID", true),//发票收款分配
                                BiFunction<ArrayList<DepartmentEntity>, ArrayList<InvoiceIncomeEntity>, Boolean> { t1, t2 ->
                                    if (t1.size == 1) {//设置部门
                                        // Auto-selects the department only when exactly one comes
                                        // back; with zero or several, the field stays empty for
                                        // the user to choose.
                                        t1[0].let {
                                            departmentEntity?.apply {
                                                value = arrayListOf(it.id)
                                                content.set(it.name)
                                            }
                                        }
                                    }
                                    // The department field becomes visible and its choices are
                                    // replaced with the loaded list, even when that list is empty.
                                    departmentEntity?.apply {
                                        visibility?.set(true)
                                        props = Props(tips = "请选择", isFormatArray = false, selectable = t1 as ArrayList<Selectable>)
                                    }

                                    incomeRelationEntity?.apply {
                                        value = t2
                                        // The income list is stored in value, and content gets a
                                        // thread CPU-time string that normally differs on each
                                        // load, so observers of content are notified of the new
                                        // list.
                                        content.set(SystemClock.currentThreadTimeMillis().toString())
                                    }
                                    return@BiFunction true
                                })
                                .compose(AlphaProgressHUDTransformer<Boolean>(helper, null, null, null))
                                .compose(rxLifecycleObserver.bindToLifecycle())
                                .subscribe()

                    }
                }
            }
        })
    }


    /**
     * Builds one entry per linked income whose currValue is above 0. leaveRelationValue is
     * incomeValue minus currValue, so an income of 1000 with 300 linked now yields 700. When value
     * is missing or not a list, it returns an empty array.
     */
    private fun convertIncomeRelationJson(): JsonArray {
        val incomeRelationEntity = entityMap["incomeRelation"]
        (incomeRelationEntity?.value as? ArrayList<InvoiceIncomeEntity>)?.let { incomes ->
            return JsonArray().apply {
                incomes.forEach {
                    //需要关联的金额
                    if (it.currValue > 0) {
                        val jsonObject = JsonObject()
                        jsonObject.addProperty("incomeId", it.id)
                        jsonObject.addProperty("relationType", "invoice")
                        jsonObject.addProperty("relationValue", it.currValue)//当前关联数
                        jsonObject.addProperty("incomeDate", it.incomeDate)//收款日期
                        jsonObject.addProperty("payerName", it.payerName)//付款人
                        jsonObject.addProperty("leaveRelationValue", it.incomeValue.toDouble() - it.currValue)//还剩多少待关联
                        jsonObject.addProperty("incomeValue", it.incomeValue)//总收款额
                        this.add(jsonObject)
                    }
                }
            }
        }
        return JsonArray()
    }

    /**
     * Builds a fresh object on every read. invoiceInfoDTO receives every system field plus the
     * applicant. invoiceApproDO receives only the applicant id, matterId, invoice type, tax type
     * and invoice amount. The top level adds isInvoice false, the income links and the remark.
     */
    override val requestData: JsonObject get() {
        return JsonObject().apply {
            val invoiceApproDODTO = JsonObject().apply {
                addProperty("applicantId", LoginInfoUtils.getLoginUserId())//申请用户id
            }
            val invoiceInfoDTO = JsonObject().apply {
                addProperty("applicantId", LoginInfoUtils.getLoginUserId())//申请用户id
                addProperty("applicantName", LoginInfoUtils.getLoginUserInfo()?.name)//申请用户能姓名
                addProperty("needApprove", true)
                systemFieldEntityList.value?.forEach {
                    when (it.fieldId) {
                        "matterId" -> {
                            addProperty("matterName", it.content.get())
                            (it.value as List<String>).apply {
                                if (this.isNotEmpty()) {
                                   addProperty("matterId", this[0])
                                    invoiceApproDODTO.addProperty("matterId", this[0])
                                }
                            }
                        }
                        "invoiceTitle" -> addProperty("invoiceTitle", it.content.get())
                        "invoiceType" -> {
                            // getData is called on both objects for the fields that the approval
                            // object also needs.
                            it.getData(invoiceApproDODTO)//发票类型
                            it.getData(this)
                        }
                        "vatType" -> {
                            it.getData(invoiceApproDODTO)//税金类型
                            it.getData(this)
                        }
                        "incomeRelation" -> {
                        }
                        "departmentId" -> {
                            addProperty("departmentName", it.content.get())
                            it.getData(this)
                        }
                        "invoiceValue" -> {
                            it.getData(invoiceApproDODTO)//发票含税金额
                            it.getData(this)
                        }
                        else -> {
                            it.getData(this)
                        }
                    }
                }
                // The remark is written here into invoiceInfoDTO and again below into the
                // top-level object.
                remarkEntity.getData(this)//备注
                // Logs the finished invoiceInfoDTO as JSON before it is attached.
                LogUtils.json("发票", GsonUtils.toJson(this))
            }
            add("invoiceInfoDTO", invoiceInfoDTO)
            addProperty("isInvoice", false)
            add("incomeRelationDOS", convertIncomeRelationJson())//需要关联的金额
            add("invoiceApproDO", invoiceApproDODTO)
            remarkEntity.getData(this)//备注
        }
    }


    /**
     * Used for both the tax type and the invoice amount fields, so a change to either one triggers
     * computeVat.
     */
    fun addVatTypeObservable(entity: ApproveExtraFieldEntity) {
        entity.content.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(p0: Observable?, p1: Int) {
                computeVat()
            }
        })
    }

    /**
     * Reads the amount from the invoice field's displayed text, with unparsable or missing text
     * counting as 0, and reads the rate from fetchVatValue. The fee is amount / (1 + rate),
     * rounded half-up to 2 places. The tax is that rounded fee times the rate, rounded again. For
     * 100 at rate 0.06, the fee is 94.34 and the tax is 5.66; with no rate, the fee equals the
     * amount and the tax is 0.00.
     */
    fun computeVat() {
        val numberA = (entityMap["invoiceValue"])?.content?.get()?.toDoubleOrNull() ?: 0.0
        val numberB = BigDecimal(numberA)
        val numberC = fetchVatValue()
        val lawyer = entityMap["lawyerAmount"]
        lawyer?.apply {
            val result = (numberB.divide(numberC.add(BigDecimal.ONE), 2, BigDecimal.ROUND_HALF_UP)).toString()
            value = result.toDouble()
            content.set(result)
        }
        val vatValueEntity = entityMap["vatValue"]
        vatValueEntity?.apply {
            val result = (numberB.divide(numberC.add(BigDecimal.ONE), 2, BigDecimal.ROUND_HALF_UP)
                    .multiply(numberC)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
            value = result.toDouble()
            content.set(result)
        }
    }

    /**
     * Filled from the tax type response in getFormFields; it stays null until then, and
     * fetchVatValue then returns zero.
     */
    var vatEntity: ArrayList<VattypeEntity>? = null

    /**
     * Returns the rate of the tax type whose code equals the first selected id. If several entries
     * match, the last one wins. With no selection, no match or no loaded list, the result is zero.
     */
    private fun fetchVatValue(): BigDecimal {
        var result = BigDecimal.ZERO
        val vatTypeE = entityMap["vatType"]?.value as? ArrayList<String>
        if (vatTypeE.isNullOrEmpty()) {
            return result
        }
        vatEntity?.forEach {
            if (it.vatTypeCode == vatTypeE[0]) {
                result = BigDecimal(it.vatTypeValue)
            }
        }
        return result
    }

    /**
     * Reads the amount from value, not content. A null value becomes the text "null", which does
     * not parse and counts as 0, so it fails the check above 0.
     */
    override fun checkOtherRequired(): Boolean {
        //校验发票金额是否大于0
        val invoiceValue = entityMap["invoiceValue"]?.value.toString().toDoubleOrNull() ?: 0.0
        if (invoiceValue <= 0.0) {
            ToastUtils.showToast(BaseApplication.getApplication(), "发票含税金额需大于0")
            return false
        }
        var total = BigDecimal.ZERO
        (entityMap["incomeRelation"]?.value as? ArrayList<InvoiceIncomeEntity>)?.forEach {
            total = total.add(BigDecimal(it.currValue))
        }
        // The rounded sum may equal the invoice amount but not exceed it. For example, links of
        // 300 and 200.50 against an invoice of 500 give 500.50, which fails.
        if (total.setScale(2, BigDecimal.ROUND_HALF_UP).toDouble() > invoiceValue) {
            ToastUtils.showToast(BaseApplication.getApplication(), "发票金额不可小于关联收款总金额")
            return false
        }
        return true
    }
}
