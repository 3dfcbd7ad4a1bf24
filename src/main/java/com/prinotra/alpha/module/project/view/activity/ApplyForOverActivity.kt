/*
 * Lets the user ask for a project to be closed. It shows a form with an attachment field and a
 * remark field, plus extra fields fetched from the server when approTypeSetting reports that
 * approval is on. The project details come in as a serializable intent extra through launch and
 * are handed to ApplyForOverVM. That view model holds the per-field beans in
 * applyForOverEntityMap, the chosen result, the money parameters and the selected approval flow.
 * Tapping the title action checks the required fields, converts each field value by widget type,
 * and posts to restartHaveApproveProject or reportsProject depending on approveRootIsVisibility.
 * Contact and local-file picks return through onActivityResult and cloud-file picks through
 * onFragmentResult, and both write into the bean keyed by applyForOverEventLabel.
 */
package com.prinotra.alpha.module.project.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.prinotra.alpha.R
import com.prinotra.alpha.constants.ApproveConfig
import com.prinotra.alpha.databinding.ActivityApplyForOverBinding
import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.module.approve.create.model.SelectableEntity
import com.prinotra.alpha.module.chat.model.GroupContactBean
import com.prinotra.alpha.module.common.model.FileModel
import com.prinotra.alpha.module.project.model.MatterSearchParamBean
import com.prinotra.alpha.module.project.model.ProjectDetailEntity
import com.prinotra.alpha.module.project.model.ProjectScreenExpandCreateBean
import com.prinotra.alpha.module.project.model.ProjectScreenExpandProps
import com.prinotra.alpha.module.project.other.addExtraFieldView
import com.prinotra.alpha.module.project.viewmodel.ApplyForOverVM
import com.prinotra.alpha.provider.OnFragmentResultListener
import com.prinotra.alpha.provider.http.function.ResponseEntitySimpleFunction
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic
import com.prinotra.alpha.provider.util.Constants
import com.prinotra.alpha.provider.util.SystemUtils
import com.prinotra.alpha.utils.UriUtils
import com.prinotra.api.ResponseException
import com.prinotra.ui.AlphaActionHelper
import com.prinotra.ui.binding.AlphaBaseBindingActivity
import com.prinotra.ui.binding.AlphaProgressHUDTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * @className ApplyForOverActivity
 */
class ApplyForOverActivity : AlphaBaseBindingActivity<ActivityApplyForOverBinding, ApplyForOverVM>(), ISenceTitleStatistic, OnFragmentResultListener {
    /**
     * Attachment list handed to the Attachment field bean in initView; at submit its ids are
     * joined into the fileIds parameter.
     */
    private var observableArrayList: ObservableArrayList<FileModel> = ObservableArrayList<FileModel>()
    override fun onCreateViewModel(): ApplyForOverVM {
        // Reading mProjectInfo here triggers its lazy load from the intent extra, so the extra
        // must already be present when the view model is created.
        return ApplyForOverVM(this, mProjectInfo)
    }

    override fun initView(binding: ActivityApplyForOverBinding, vm: ApplyForOverVM) {
        super.initView(binding, vm)
        // This type id is sent both as the path argument of restartHaveApproveProject and to
        // getExpandInfo; the approTypeSetting call below uses the same literal 3.
        approveTypeId = 3
        binding.aafoTitleRl.findViewById<TextView>(R.id.titleContent).text = "申请完结"
        binding.aafoTitleRl.findViewById<CheckedTextView>(R.id.titleAction).text = "确定"
        binding.aafoTitleRl.findViewById<ImageView>(R.id.titleBack).setOnClickListener {
            finish()
        }
        // Submit handler: it builds formFields from the extra fields, checks the project result,
        // builds the request parameters, then picks the approval or direct-report endpoint.
        binding.aafoTitleRl.findViewById<CheckedTextView>(R.id.titleAction).setOnClickListener { it ->
            var approveContent = ""
            // A return@setOnClickListener inside this apply block aborts the whole submit, not
            // just the map building, so nothing is sent after a failed check.
            val map = hashMapOf<String, @JvmSuppressWildcards Any?>().apply {
                for (mutableEntry in vm.applyForOverEntityMap.entries) {
                    val createBean: ProjectScreenExpandCreateBean = mutableEntry.value
                    // Only a null value counts as missing; an empty list or an empty string passes
                    // a required field.
                    if (createBean.required.get() && createBean.value == null) {
                        ToastUtils.showShort("必填信息未完成！")
                        return@setOnClickListener
                    }
                    when (mutableEntry.value.widgetName) {
                        "RelateMatterField",
                        "RelateClientField",
                        "RelateDepartmentField",
                        "RelateMemberField" -> {
                            // A continue here skips just this entry when it has no fieldId or no
                            // value. Example: a member field holding entities with ids "a" and "b"
                            // is put as fieldId to ["a", "b"].
                            val fieldId = mutableEntry.value.fieldId ?: continue
                            // Unchecked cast: the value must be a list of AssociateDataEntity,
                            // which is the shape onActivityResult stores for picked contacts.
                            val entityList = (mutableEntry.value.value ?: continue) as List<MatterSearchParamBean.AssociateDataEntity>
                            put(fieldId, entityList.map {
                                it.id
                            })
                        }

                        "TextareaField",
                        "MoneyField",
                        "TextField" -> {
                            // Text and money values are sent as strings through toString, so a
                            // numeric money value also arrives as text.
                            val value = mutableEntry.value.value
                            mutableEntry.value?.fieldId?.let {
                                if (value != null) {
                                    put(it, value.toString())
                                }
                            }
                            // The field labelled as the remark also supplies approveContent, which
                            // is sent later as approDO.remark.
                            if (mutableEntry.value.label ?: continue == "备注") {
                                mutableEntry.value.value?.let { approveRemark ->
                                    approveContent = approveRemark.toString()
                                }
                            }
                        }

                        "DateRangeField",
                        "DateField" -> {
                            // Date and date-range values are sent as the list they hold, without
                            // conversion.
                            put(mutableEntry.value.fieldId ?: continue, (mutableEntry.value.value ?: continue) as List<*>)
                        }

                        "SelectField" -> {
                            val fieldId = mutableEntry.value.fieldId ?: continue
                            // Values are joined with the default ", " separator, so ["A", "B"]
                            // becomes "A, B".
                            val value = (mutableEntry.value.value ?: continue) as List<String>
                            put(
                                fieldId, value.joinToString(transform = {
                                    it
                                })
                            )
                        }

                        "MultiSelectField" -> {
                            // The list is wrapped in a further list, so ["A", "B"] is sent as
                            // [["A", "B"]].
                            put(
                                mutableEntry.value.fieldId ?: continue, arrayListOf(
                                    (mutableEntry.value.value ?: continue) as List<String>
                                )
                            )
                        }
                    }
                }
            }
            // This check runs only after every field has been checked, so a missing required field
            // is reported before a missing project result.
            if (vm.projectResultRightText.get().isNullOrEmpty()) {
                ToastUtils.showShort("请输入项目结果！")
                return@setOnClickListener
            }
            // Common request body. fileIds uses the default ", " separator, so ids "1" and "2"
            // give "1, 2", and an empty attachment list gives "".
            val param = hashMapOf<String, @JvmSuppressWildcards Any?>().apply {
                put("matterNo", vm.mProjectInfo.matterNo)
                put("matterType", vm.mProjectInfo.matterType)
                put("matterName", vm.mProjectInfo.name)
                put("matterId", vm.mProjectInfo.pkId)
                put("matterTypeName", vm.mProjectInfo.matterTypeName)
                put("approMatterType", vm.mProjectInfo.childMatterTypeId.toString())
                put("fileIds", observableArrayList.joinToString {
                    return@joinToString it.id
                })
                // Only the first selected result is sent; with no selection, resultId and result
                // are left out.
                vm.projectResultSelectedList.takeIf {
                    it.isNotEmpty()
                }?.let {
                    it[0].run {
                        put("resultId", id)
                        put("result", name)
                    }
                }
                // The money parameters are sent as a JSON string built by fastjson, not as a
                // nested object.
                put("matterAdditional", JSON.toJSONString(vm.moneyParams))
                put("approDO", hashMapOf<String, Any?>().apply {
                    put("matterName", vm.mProjectInfo.name)
                    put("matterId", vm.mProjectInfo.pkId)
                    put("matterType", vm.mProjectInfo.matterType.toString())
                    put("approMatterType", vm.mProjectInfo.childMatterTypeId.toString())
                    put("remark", approveContent)
                })
            }
            if (vm.approveRootIsVisibility.get()) {
                // An approval flow must be chosen before submitting. processDefKey comes from the
                // first entry of approFlowSelectList and is left out when that list is null or
                // empty.
                if (vm.selectApproveFlowRightText.get() != null) {
                    vm.showPrinoTraLoadingDialog("")
                    param["formFields"] = map
                    vm.approFlowSelectList?.takeIf {
                        it.isNotEmpty()
                    }?.let {
                        param["processDefKey"] = it[0]
                    }
                    // The approval type id goes as a string path argument. bindToLifecycle ties
                    // the request to the view model's lifecycle, and on failure the throwable's
                    // message is shown.
                    RetrofitServiceFactory
                            .getAlphaApiService()
                            .restartHaveApproveProject((approveTypeId.toString()), param)
                            .map(ResponseEntitySimpleFunction())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(vm.bindToLifecycle())
                            .subscribe({
                                ToastUtils.showShort("项目完结审批发起成功")
                                vm.dismissPrinoTraLoadingDialog()
                                finish()
                            }, {
                                vm.dismissPrinoTraLoadingDialog()
                                ToastUtils.showShort(it.message)
                            })
                } else {
                    // This return only leaves the click handler, because no request has been
                    // started on this branch.
                    ToastUtils.showShort("请选择审批流程")
                    return@setOnClickListener
                }
            } else {
                vm.showPrinoTraLoadingDialog("")
                // On this branch param has no formFields or processDefKey, since the extra fields
                // are loaded only when approval is on.
                RetrofitServiceFactory
                        .getAlphaApiService()
                        .reportsProject(vm.mProjectInfo.pkId, param)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(vm.bindToLifecycle())
                        .subscribe({
                            ToastUtils.showShort("项目已完成")
                            vm.dismissPrinoTraLoadingDialog()
                            finish()
                        }, {
                            ToastUtils.showShort(it.message)
                            vm.dismissPrinoTraLoadingDialog()
                        })
            }
        }
        // Attachment field: picked files land in observableArrayList, and whether it is required
        // comes from the project's isRequired flag.
        binding.aafoLl1.addExtraFieldView(this, ProjectScreenExpandCreateBean(
                key = "appendix",
                widgetName = "Attachment",
                label = "报告附件",
                matterId = mProjectInfo.pkId,
                matterName = mProjectInfo.name,
                props = ProjectScreenExpandProps(placeholder = "请选择")
                , observableArrayList = observableArrayList,
                required = ObservableBoolean(mProjectInfo.isRequired)
        ))
        // Remark field with an 8000-character limit; it is never required.
        binding.aafoLl1.addExtraFieldView(this, ProjectScreenExpandCreateBean(
                key = "remark",
                label = getString(R.string.alpha_approve_remark),
                props = ProjectScreenExpandProps(
                        placeholder = "请输入备注信息", max = 8000
                ),
                required = ObservableBoolean(false),
                widgetName = "TextareaField"
        ))
        // A result of 1 turns on the approval section and loads the extra fields. Errors are
        // ignored, so approveRootIsVisibility keeps its current value and submit then uses
        // reportsProject.
        RetrofitServiceFactory.getAlphaApiService().approTypeSetting(3).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe({
            if (it != null) {
                vm.approveRootIsVisibility.set(it.result == 1)
                if (it.result == 1) {
                    getFieldInfo()
                }
            }
        }, {

        })
    }

    /**
     * Fetches the extra field definitions for approveTypeId and stamps each one with the project's
     * id and name. Each option string is copied into selectable with the same value as key and
     * label, so options ["A", "B"] give two SelectableEntity("A", "A") and ("B", "B"). The beans
     * are then added under aafoLl2, and nothing is added when the list is null or empty.
     */
    private fun getFieldInfo() {
        RetrofitServiceFactory
                .getAlphaApiService()
                .getExpandInfo(approveTypeId.toInt())
                .map(ResponseEntitySimpleFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe({
                    it?.takeIf { list -> list.isNotEmpty() }?.apply {
                        forEach { createBean ->
                            createBean.matterId = mProjectInfo.pkId
                            createBean.matterName = mProjectInfo.name
                            val options = createBean.props?.options
                            if (!options.isNullOrEmpty()) {
                                options.forEach { optionName ->
                                    createBean.props?.selectable?.add(SelectableEntity(optionName, optionName))
                                }
                            }
                        }
                        binding?.aafoLl2.addExtraFieldView(this@ApplyForOverActivity, this)
                    }
                }, {

                })
    }

    /**
     * Precondition: the activity must be started with this extra, as launch does, or the cast
     * fails on first access.
     */
    private val mProjectInfo: ProjectDetailEntity by lazy {
        intent.getSerializableExtra(APPLY_FOR_OVER_KEY_PROJECT_INFO) as ProjectDetailEntity
    }

    companion object {
        const val APPLY_FOR_OVER_KEY_PROJECT_INFO = "apply_for_over_key_project_info"

        /**
         * Entry point that puts the project in the intent under APPLY_FOR_OVER_KEY_PROJECT_INFO.
         */
        fun launch(context: Activity, projectDetail: ProjectDetailEntity) {
            context.startActivity(Intent(context, ApplyForOverActivity::class.java).apply {
                putExtra(APPLY_FOR_OVER_KEY_PROJECT_INFO, projectDetail)
            })
        }
    }

    /**
     * Only results with RESULT_OK and data are handled. The target bean is the one keyed by
     * applyForOverEventLabel, so that label must be set before the picker is opened.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            data?.let { intent ->
                viewModel?.let { viewModel ->
                    val createBean = viewModel.applyForOverEntityMap[viewModel.applyForOverEventLabel]
                    when (requestCode) {
                        // contacts selected
                        Constants.PROJECT_SCREEN_REPLENISH_INFO_MEMBERS -> {
                            // The picked contacts show as names joined by ", " in rightContent.
                            // Each contact's userId becomes the entity id, which the submit's
                            // relate-field branch then sends.
                            val selectedContacts = intent.getSerializableExtra("ActivityResult")
                                    as MutableList<GroupContactBean>
                            createBean?.rightContent?.set(selectedContacts.joinToString {
                                return@joinToString it.name
                            })
                            createBean?.value = selectedContacts.map {
                                MatterSearchParamBean().AssociateDataEntity().apply {
                                    id = (it.userId)
                                    name = (it.name)
                                }
                            }
                        }

                        // system file picked
                        ApproveConfig.REQUEST_CODE_LOACL_FILE_UPLOAD -> {
                            // Converts the returned Uri to a file path, and stops if the activity
                            // is closing or no path could be found.
                            val file = UriUtils.getPath(this@ApplyForOverActivity, intent.data)
                            if (SystemUtils.isDestroyOrFinishing(this@ApplyForOverActivity)
                                    || TextUtils.isEmpty(file)) {
                                return
                            }
                            // The limit is 30 × 1024 × 1024 = 31,457,280 bytes, and larger files
                            // are rejected with a toast.
                            if ((File(file).length()) > 30 * 1024 * 1024) {
                                com.prinotra.architecture.util.ToastUtils.showToast(application, "有文件大小超出30MB的限制")
                                return
                            }
                            // The upload runs in the view model with a progress HUD, and the
                            // result goes into the selected bean.
                            createBean?.let { expandBean ->
                                viewModel.uploadFiles(file, expandBean, AlphaProgressHUDTransformer(AlphaActionHelper(this), null, null, null))
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Title reported for page statistics.
     */
    override fun getSensorTitle() = "申请完结"

    /**
     * The request code comes from the bundle, and the default of -1 matches no branch. Selected
     * cloud files are appended to the current bean's observableArrayList, which stays unchanged
     * when no bean matches the label.
     */
    override fun onFragmentResult(bundle: Bundle?) {
        viewModel?.let { viewModel ->
            bundle?.let { intent ->
                when (bundle.getInt("requestCode", -1)) {
                    // files selected
                    ApproveConfig.REQUEST_CODE_SEAFILE_FILE_UPLOAD -> {
                        val selectedFiles = intent.getSerializable("key_result_file_model") as ArrayList<FileModel>
                        viewModel.run {
                            selectedFiles.forEach {
                                applyForOverEntityMap[applyForOverEventLabel]?.observableArrayList?.add(it)
                            }
                        }
                    }
                }
            }
        }
    }
}
