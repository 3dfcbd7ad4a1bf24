/*
 * Builds and checks the form for creating an expense approval, then turns it into the request
 * body. The init block fills systemFormEntities, in display order, with a hidden title, a section
 * header, the reimbursement type, the handler and the apply date. The matter, matter number,
 * department, remark and total amount fields are kept as separate properties. getFormFields loads
 * the custom fields, the system fields and the matter choices together. Choosing a matter goes
 * through getDepartmentEntity, which fills in the department field. requestData and
 * checkSystemFields both read the same entities and spendIds.
 */
package com.prinotra.alpha.module.approve.create.viewmodel

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.prinotra.alpha.R
import com.prinotra.alpha.base.BaseApplication
import com.prinotra.alpha.module.approve.common.interfaces.Selectable
import com.prinotra.alpha.module.approve.create.model.ApproveExtraFieldEntity
import com.prinotra.alpha.module.approve.create.model.ApproveFieldEntity
import com.prinotra.alpha.module.approve.create.model.DepartmentEntity
import com.prinotra.alpha.module.approve.create.model.MatterEntity
import com.prinotra.alpha.module.approve.create.model.Props
import com.prinotra.alpha.module.approve.create.model.SelectableEntity
import com.prinotra.alpha.module.approve.create.model.checkRequired
import com.prinotra.alpha.module.approve.create.model.getData
import com.prinotra.alpha.module.approve.create.source.ApproveRepository
import com.prinotra.alpha.provider.util.LoginInfoUtils
import com.prinotra.alpha.utils.DateUtils
import com.prinotra.ui.binding.AlphaProgressHUDTransformer
import com.prinotra.ui.binding.AlphaStateViewTransformer
import com.xxf.arch.utils.ToastUtils
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import java.text.SimpleDateFormat
import java.util.Locale

class ExpenseApproveCreateViewModel(application: Application) : BaseApproveCreateViewModel(application) {

    val title by lazy {
        "${LoginInfoUtils.getLoginUserInfo()?.name}发起的报销审批"
    }

    /**
     * Each entry here is serialized by requestData and validated by checkSystemFields, so adding a
     * field to this list also makes it part of the request and of the required check.
     */
    val systemFormEntities: ArrayList<ApproveExtraFieldEntity> = ArrayList()

    val remarkFormEntity: ApproveExtraFieldEntity

    val matterFieldEntity: ApproveExtraFieldEntity

    val matterNoFieldEntity: ApproveExtraFieldEntity

    val expenseAmount: ApproveExtraFieldEntity

    val departmentEntity: ApproveExtraFieldEntity

    /**
     * Cached from the matter request in getFormFields; the same list is also handed to the matter
     * field as its choices.
     */
    var matterEntities: ArrayList<MatterEntity>? = null

    var systemFieldEntityList = MutableLiveData<ArrayList<ApproveFieldEntity>>()

    /**
     * Holds only the department lookup, so getDepartmentEntity can tell whether one is still in
     * flight.
     */
    var disposable: Disposable? = null

    /**
     * Sent as "reimburses"; checkSystemFields refuses to pass while it is empty.
     */
    var spendIds = JsonArray()

    /**
     * Shared with expenseAmount as its content, so setting this updates the displayed total. It
     * must be declared above init, because property initializers and init blocks run in textual
     * order.
     */
    var amount = ObservableField("0.00")

    init {
        // Hidden title field, prefilled with the lazy title. Each edit re-runs checkOtherRequired,
        // so a long title shows its toast at once.
        systemFormEntities.add(ApproveExtraFieldEntity(
                fieldId = "approTitle",
                label = "审批标题",
                visibility = ObservableBoolean(false),
                widgetName = "TextField"
        ).apply {
            value = title
            this.content.set(title)
            this.content.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    checkOtherRequired()
                }
            })
        })
        systemFormEntities.add(ApproveExtraFieldEntity(label = "报销信息", widgetName = "field_title"))
        systemFormEntities.add(ApproveExtraFieldEntity(
                fieldId = "reimburseType",
                label = "报销类型",
                visibility = ObservableBoolean(true),
                props = Props(tips = application.getString(R.string.alpha_approve_select_time), selectable = arrayListOf(
                        SelectableEntity("matterFee", "办案费"),
                        SelectableEntity("firmFee", "所务费")
                )),
                widgetName = "SelectField"
        ))
        systemFormEntities.add(ApproveExtraFieldEntity(
                fieldId = "handler",
                label = "经手人",
                required = ObservableBoolean(true),
                props = Props(application.getString(R.string.alpha_approve_select_time), false, null, null, null, null, 0, null, null, false),
                widgetName = "RelateMemberField"
        ).apply {
            // The current user becomes the default handler; with no logged-in user the field stays
            // empty.
            LoginInfoUtils.getLoginUserInfo()?.let {
                content = ObservableField(it.name)
                value = arrayListOf(it.userId)
            }
        })
        systemFormEntities.add(ApproveExtraFieldEntity(
                fieldId = "applyDate",
                label = "申请日期",
                visibility = ObservableBoolean(true),
                props = Props(tips = application.getString(R.string.alpha_approve_select_time), format = "yyyy-MM-dd"),
                widgetName = "DateField"
        ).apply {
            // Prefills today in the field's own format, so value holds the same string that
            // requestData later parses back with that format.
            DateUtils.getFormatDate(System.currentTimeMillis(), props?.format ?: "yyyy-MM-dd")?.let {
                content = ObservableField(it)
                value = it
            }
        })
        remarkFormEntity = ApproveExtraFieldEntity(
                fieldId = "remark",
                label = application.getString(R.string.alpha_approve_remark),
                props = Props(application.getString(R.string.alpha_approve_remark)),
                widgetName = "TextareaField"
        )
        matterFieldEntity = ApproveExtraFieldEntity(
                fieldId = "matterId",
                label = "所属项目",
                required = ObservableBoolean(true),
                props = Props(application.getString(R.string.alpha_approve_select_time), false, null, null, null, null, 0, null, null, false),
                visibility = ObservableBoolean(true),
                widgetName = "RelateMatterField"
        )
        // Shown only after a matter is chosen, by getDepartmentEntity.
        matterNoFieldEntity = ApproveExtraFieldEntity(
                label = "项目编号",
                enable = ObservableBoolean(false),
                widgetName = "TextContent"
        )
        // Created disabled; getDepartmentEntity fills it from the chosen matter and the department
        // lookup.
        departmentEntity = ApproveExtraFieldEntity(
                fieldId = "departmentId",
                label = "所属部门",
                required = ObservableBoolean(true),
                props = Props(application.getString(R.string.alpha_approve_select_time), false, null, null, null, null, 0, null, null, false),
                visibility = ObservableBoolean(true),
                enable = ObservableBoolean(false),
                widgetName = "RelateDepartmentField"
        )
        expenseAmount = ApproveExtraFieldEntity(
                fieldId = "amount",
                label = "报销总金额",
                widgetName = "TextContent",
                content = amount
        )
    }

    /**
     * Date fields are sent as epoch milliseconds: a value written as yyyy-MM-dd is parsed with
     * that same pattern and sent as its time. All other system fields serialize through getData.
     * The total is sent twice, as "amount" and "money". For example "0.00" becomes 0.0, while text
     * that is not a number becomes null.
     */
    override val requestData: JsonObject get() {
        val jsonObject = JsonObject()
        systemFormEntities.forEach {
            if (it.widgetName == "DateField" && it.value != null) {
                val format = SimpleDateFormat(it.props?.format, Locale.getDefault())
                jsonObject.addProperty(it.fieldId, format.parse(it.value as String).time)
            } else {
                it.getData(jsonObject)
            }
        }
        jsonObject.add("reimburses", spendIds)
        matterFieldEntity.getData(jsonObject)
        departmentEntity.getData(jsonObject)
        remarkFormEntity.getData(jsonObject)
        jsonObject.addProperty("amount", amount.get()?.toDoubleOrNull())
        jsonObject.addProperty("money", amount.get()?.toDoubleOrNull())
        return jsonObject
    }

    /**
     * Matter and department are checked first. After that, an empty spendIds fails the check on
     * the first list entry, whatever the fields hold.
     */
    override val checkSystemFields: Boolean get() {
        if (!matterFieldEntity.checkRequired(checkRequiredToast) ||
                !departmentEntity.checkRequired(checkRequiredToast)
        ) {
            return false
        }
        systemFormEntities.forEach {
            if (!it.checkRequired(checkRequiredToast) || spendIds.size() == 0) {
                return false
            }
        }
        return true
    }

    /**
     * zip emits only after all three requests have emitted, and any one error ends the whole load.
     * postValue lets the combiner run on whatever thread the requests finish on.
     */
    fun getFormFields(approveTypeId: Long, observableTransformer: AlphaStateViewTransformer<Boolean>) {
        io.reactivex.Observable.zip(
                getCustomFields(approveTypeId),
                ApproveRepository.instance.getApproField(approveTypeId),
                ApproveRepository.instance.getMatters(approveTypeId, "").map {
                    // Side effect inside map: the matter choices are stored before the combiner
                    // runs, so the combiner ignores its third argument.
                    matterFieldEntity.props?.selectable = it as ArrayList<Selectable>
                    matterEntities = it
                    it
                },
                Function3<ArrayList<ApproveExtraFieldEntity>,
                        ArrayList<ApproveFieldEntity>,
                        ArrayList<MatterEntity>,
                        Boolean> { t1, t2, _ ->
                    extraFieldEntityList.postValue(t1)
                    systemFieldEntityList.postValue(t2)
                    true
                }
        )
                .compose(getRxLifecycleObserver().bindToLifecycle())
                .compose(observableTransformer)
                .subscribe()
    }

    fun getDepartmentEntity(matterId: String, alphaProgressHUDTransformer: AlphaProgressHUDTransformer<ArrayList<DepartmentEntity>>) {
        // Each selected matter overwrites the same fields, so with several selected the last one
        // wins.
        val list = matterFieldEntity.props?.selectedList as? ArrayList<MatterEntity>
        list?.forEach {
            matterNoFieldEntity.visibility.set(true)
            matterNoFieldEntity.value = it.matter_no
            matterNoFieldEntity.content.set(if (it.matter_no.isNullOrEmpty()) "暂无项目编号" else it.matter_no)
            // A matter with an owner prefills the department with the current user's name and id.
            // Otherwise it is cleared.
            departmentEntity.content.set(
                    if (it.matterOwner.isEmpty()) {
                        ""
                    } else {
                        LoginInfoUtils.getLoginUserInfo()?.name
                    }
            )
            departmentEntity.value =
                    if (it.matterOwner.isEmpty()) {
                        ""
                    } else {
                        LoginInfoUtils.getLoginUserInfo()?.userId
                    }
            // The end icon is shown only when the matter has an owner.
            departmentEntity.drawableEnd = it.matterOwner.isNotEmpty()
        }

        // Skip the request while a previous one is still running
        if (disposable == null || disposable?.isDisposed == true) {
            // When a lookup is still running, this call makes no new request, so the new matterId
            // is not looked up.
            disposable = ApproveRepository.instance
                    .getDepartmentByMatterId(matterId)
                    .compose(getRxLifecycleObserver().bindToLifecycle())
                    .compose(alphaProgressHUDTransformer)
                    .doOnError {
                        // A failed lookup clears the chosen matter, so the user has to pick it
                        // again.
                        matterFieldEntity.content.set("")
                        matterFieldEntity.value = null
                    }
                    .subscribe { departments ->
                        departmentEntity.props?.selectable = departments as ArrayList<Selectable>
                        if (departmentEntity.props?.selectable != null && departments.size >= 1) {
                            departmentEntity.visibility.set(true)
                            departmentEntity.content.set(departments[0].name)
                            departmentEntity.value = arrayListOf(departments[0].id)
                        }
                    }

        }
    }

    /**
     * Looks the title up in entityMap by its field id. A title longer than 200 characters, for
     * example 201, shows a toast and returns false, and a missing title entry passes.
     */
    override fun checkOtherRequired(): Boolean {
        val title = entityMap.get("approTitle")
        if (title != null && title.content.get()!!.length > 200) {
            ToastUtils.showToast(
                    BaseApplication.getApplication(),
                    "审批标题不能超过200个字")
            return false
        }
        return true
    }
}
