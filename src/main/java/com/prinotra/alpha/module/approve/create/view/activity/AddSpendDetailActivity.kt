/*
 * Shows an expense entry form, either blank or prefilled from a passed SpendEntity, and returns
 * the saved entry to the caller through the activity result. launch packs the approve type ID, an
 * optional matter entity and an optional spend into the Intent. onCreate unpacks them, puts the
 * matter into the view model, and observes systemFieldEntityList. Each emission rebuilds a fixed
 * list of form fields and renders it. The title action saves through the view model, waits, and
 * finishes with the saved spend plus the attachments gathered in the shared observable list.
 */
package com.prinotra.alpha.module.approve.create.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer

import com.prinotra.alpha.R
import com.prinotra.alpha.databinding.ActivityApproveAddSpendDetailBinding
import com.prinotra.alpha.module.approve.create.extension.addExtraFieldView
import com.prinotra.alpha.module.approve.create.model.ApproveExtraFieldEntity
import com.prinotra.alpha.module.approve.create.model.ApproveFieldEntity
import com.prinotra.alpha.module.approve.create.model.Props
import com.prinotra.alpha.module.approve.create.model.SpendEntity
import com.prinotra.alpha.module.approve.create.viewmodel.AddSpendDetailViewModel
import com.prinotra.alpha.module.approve.common.interfaces.Selectable
import com.prinotra.alpha.module.common.model.FileModel
import com.prinotra.alpha.provider.statistic.annotation.SensorsPageTrack
import com.prinotra.alpha.provider.util.LoginInfoUtils
import com.prinotra.alpha.utils.DateUtils
import com.prinotra.ui.AlphaActionHelper
import com.prinotra.ui.binding.AlphaProgressHUDTransformer
import com.prinotra.ui.binding.AlphaStateViewTransformer
import com.prinotra.ui.binding.AlphaTitleVM
import com.prinotra.ui.binding.IAlphaTitleVM
import com.prinotra.ui.binding.alphamodulevm.AlphaStateViewVM
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM
import com.xxf.arch.annotation.BindVM
import com.xxf.arch.annotation.BindView

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * The annotations bind AddSpendDetailViewModel as vm, set the page layout, and tag the page for
 * tracking with the add-spend title string.
 */
@BindVM(AddSpendDetailViewModel::class)
@SensorsPageTrack(R.string.alpha_approve_add_spend)
@BindView(R.layout.activity_approve_add_spend_detail)
class AddSpendDetailActivity : BaseApproveCreateActivity<ActivityApproveAddSpendDetailBinding, AddSpendDetailViewModel>() {
    private val stateViewVM: IAlphaStateViewVM = object : AlphaStateViewVM() {
        override fun onRetryClick() {

        }
    }
    /**
     * One list serves three roles: the Attachment widget edits it, it is seeded from
     * spendEntity.fileModels, and it is copied onto the saved result.
     */
    private var observableArrayList = ObservableArrayList<FileModel>()
    /**
     * This is null unless the Intent carries REQUEST_KEY_DATA. Its id goes to addSpendDetail, and
     * its fields prefill the form.
     */
    private var spendEntity: SpendEntity? = null
    /**
     * The subscription is kept so onDestroy can cancel a save still inside its delay, so setResult
     * and finish do not run after destruction.
     */
    private var saveDisposable: Disposable? = null
    /**
     * The transformer drives stateViewVM while getFormFields loads.
     */
    private val stateViewTransformer = AlphaStateViewTransformer<ArrayList<ApproveFieldEntity>>(stateViewVM)

    companion object {
        const val KEY_MATTER_ENTITY = "key_matter_entity"

        // launch passes this request code to startActivityForResult.
        const val REQUEST_CODE_ADD_SPEND = 10010
        const val REQUEST_KEY_DATA: String = "request_key_data"
        const val RESULT_KEY_DATA: String = "result_key_data"

        /**
         * 新增费用
         *
         * @param context
         * @param approveTypeId 审批类型ID
         */
        fun launch(context: Activity,
                   approveTypeId: Long,
                   spendEntity: SpendEntity?,
                   matterEntity: ApproveExtraFieldEntity? = null) {
            val intent = Intent(context, AddSpendDetailActivity::class.java)
            intent.putExtra("approveTypeId", approveTypeId)
            // A null matterEntity is allowed; onCreate falls back to an empty
            // ApproveExtraFieldEntity.
            intent.putExtra(KEY_MATTER_ENTITY, matterEntity)
            spendEntity?.let {
                // The cast selects the Serializable putExtra overload, which onCreate reads back
                // with getSerializableExtra.
                intent.putExtra(REQUEST_KEY_DATA, it as Serializable)
            }
            context.startActivityForResult(intent, REQUEST_CODE_ADD_SPEND)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fallback means "matterId" always maps to a non-null entity. The !! throws
        // NullPointerException if entityMap itself is null.
        vm?.entityMap!!["matterId"] = intent.getSerializableExtra(KEY_MATTER_ENTITY) as? ApproveExtraFieldEntity
                ?: ApproveExtraFieldEntity()
        binding?.stateVm = stateViewVM
        binding?.titleVm = object : AlphaTitleVM(), IAlphaTitleVM {
            override fun getAlphaPageTitle(): ObservableField<String> =
                    ObservableField(this@AddSpendDetailActivity.getString(R.string.alpha_approve_add_spend))

            override fun getAlphaPageTitleActionName(): ObservableField<String> =
                    ObservableField(this@AddSpendDetailActivity.getString(R.string.str_finish))

            override fun onAlphaPageTitleActionClick(v: View?) {
                // If vm is null or addSpendDetail returns null, nothing is saved and
                // saveDisposable stays null. The delay holds the result for 1200 ms after the save
                // emits.
                saveDisposable = vm?.addSpendDetail(spendEntity?.id,
                        AlphaProgressHUDTransformer(AlphaActionHelper(this@AddSpendDetailActivity), null, null, null))
                        ?.delay(1200, TimeUnit.MILLISECONDS)
                        ?.subscribe(Consumer {
                            // Attachments are held in the shared observable list rather than in
                            // the form value, so they are copied onto the result by hand.
                            // ObservableArrayList extends ArrayList, so it is assigned as is.
                            it?.fileModels = observableArrayList
                            val intent = Intent().apply {
                                // If the saved value is not Serializable, the extra is stored as
                                // null.
                                putExtra(RESULT_KEY_DATA, it as? Serializable)
                            }
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        })
            }
        }
        // Turns on the title action that performs the save.
        binding?.titleVm?.setAlphaShowPageTitleAction(true)
        if (intent.hasExtra(REQUEST_KEY_DATA)) {
            // The stored feeDate is a numeric timestamp string. It is replaced with yyyy-MM-dd
            // text so the DateField's value, content and props.format agree.
            spendEntity = intent.getSerializableExtra(REQUEST_KEY_DATA) as SpendEntity
            spendEntity?.let {
                it.feeDate = DateUtils.getFormatDate(it.feeDate.toLong(), "yyyy-MM-dd")
            }
        }
        //动态表单
        vm?.systemFieldEntityList?.observe(this, Observer {
            // A fresh list replaces the old one on every emission, so the form is rebuilt rather
            // than appended to. The emitted system fields become the feeType options.
            vm?.extraFieldEntityList?.value = arrayListOf()
            vm?.extraFieldEntityList?.value?.apply {
                // This header row has no fieldId; it only labels the section.
                add(ApproveExtraFieldEntity(label = "费用信息", widgetName = "field_title"))
                // toPlainString keeps BigDecimal amounts out of exponent form; for example, 1E+3
                // is shown as 1000.
                add(ApproveExtraFieldEntity(
                        fieldId = "amount",
                        label = "费用金额(元)",
                        value = spendEntity?.amount?.toPlainString(),
                        content = ObservableField(spendEntity?.amount?.toPlainString() ?: ""),
                        widgetName = "MoneyField",
                        required = ObservableBoolean(true),
                        props = Props(
                                tips = "请输入",
                        )))
                add(ApproveExtraFieldEntity(
                        fieldId = "feeType",
                        label = "费用类型",
                        value = spendEntity?.feeType,
                        widgetName = "SelectField",
                        content = ObservableField(spendEntity?.feeTypeName ?: ""),
                        props = Props(
                                tips = "请选择",
                                isFormatArray = false,
                                selectable = it as ArrayList<Selectable>
                        )))
                // When editing, value comes from the reformatted spendEntity.feeDate, so the today
                // default below applies only to new entries or missing dates.
                add(ApproveExtraFieldEntity(
                        fieldId = "feeDate",
                        label = "费用日期",
                        required = ObservableBoolean(true),
                        value = spendEntity?.feeDate,
                        props = Props(
                                tips = "请选择",
                                format = "yyyy-MM-dd"
                        ),
                        content = ObservableField(spendEntity?.feeDate ?: ""),
                        widgetName = "DateField").apply {
                    // 未填写时默认为今天
                    if (value == null) {
                        DateUtils.getFormatDate(System.currentTimeMillis(), props?.format ?: "yyyy-MM-dd")?.let { formatDate ->
                            content = ObservableField(formatDate)
                            // The same formatted text is stored as both value and displayed
                            // content.
                            value = formatDate
                        }
                    }
                })
                // value holds a list of user IDs while content shows the display name.
                add(ApproveExtraFieldEntity(
                        fieldId = "handler",
                        label = "经手人",
                        required = ObservableBoolean(true),
                        value = spendEntity?.handler,
                        content = ObservableField(spendEntity?.handlerName ?: ""),
                        props = Props(
                                tips = "请选择",
                                isFormatArray = false
                        ),
                        widgetName = "RelateMemberField").apply {
                    // 未填写时默认为当前登录用户
                    if (value == null) {
                        LoginInfoUtils.getLoginUserInfo()?.let { userInfo ->
                            content = ObservableField(userInfo.name)
                            // The handler defaults to the logged-in user, as a one-element ID
                            // list. With no login info, both value and content stay empty.
                            value = arrayListOf(userInfo.userId)
                        }
                    }
                })
                // The attachment IDs stay in value, while the file objects live in
                // observableArrayList.
                add(ApproveExtraFieldEntity(
                        fieldId = "fileIds",
                        label = "附件",
                        props = Props(
                                tips = "请选择",
                                isFormatArray = false
                        ),
                        value = spendEntity?.fileIds,
                        widgetName = "Attachment",
                        observableArrayList = observableArrayList).apply {
                    // The this@ qualifier reads the activity's spendEntity from inside apply. The
                    // existing files are added to the shared list, which is also what the result
                    // carries.
                    this@AddSpendDetailActivity.spendEntity?.fileModels?.let { fileModels ->
                        observableArrayList.addAll(fileModels)
                    }
                })
                // The remark label and hint share one string resource, and props.length caps input
                // at 500.
                add(ApproveExtraFieldEntity(
                        fieldId = "remark",
                        label = application.getString(R.string.alpha_approve_remark),
                        value = spendEntity?.remark,
                        widgetName = "TextareaField",
                        content = ObservableField(spendEntity?.remark ?: ""),
                        props = Props(
                                tips = application.getString(R.string.alpha_approve_remark),
                                length = 500)
                ))
            }
            // The fields are rendered into customFormContent only after the whole list is built.
            addExtraFieldView(binding?.customFormContent, vm?.extraFieldEntityList?.value)
        })
        // The load starts after the observer is registered, and stateViewTransformer reflects its
        // progress in stateViewVM.
        vm?.getFormFields(approveTypeId, stateViewTransformer)
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy stops a pending delayed save from touching the
        // finishing activity.
        saveDisposable?.dispose()
        super.onDestroy()
    }
}
