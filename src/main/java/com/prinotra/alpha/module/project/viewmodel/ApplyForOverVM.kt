/*
 * Holds the bound state for a screen that asks to close a project matter. On each resume it fills
 * the header from mProjectInfo, loads six finance totals into observable fields and moneyParams,
 * and rebuilds the project-result options. The click listeners open a multi-select result dialog
 * and a single-choice approval-flow dialog. Choosing a flow runs calculateFlows, which feeds
 * approveFlowAdapter and reports its state through flowUserStateVM. uploadFiles checks a file's
 * name, uploads it and appends the returned FileModel to the caller's field entity; every request
 * is tied to the lifecycle through bindToLifecycle.
 */
package com.prinotra.alpha.module.project.viewmodel

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonObject
import com.prinotra.alpha.R
import com.prinotra.alpha.document.common.utils.SFileNameFilter
import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.http.function.ResponseEntitySimpleFunction
import com.prinotra.alpha.module.approve.common.interfaces.Selectable
import com.prinotra.alpha.module.approve.create.extension.fragmentNavigation
import com.prinotra.alpha.module.approve.create.model.ApproFlow
import com.prinotra.alpha.module.approve.create.source.ApproveRepository
import com.prinotra.alpha.module.approve.create.view.CommonCallBack
import com.prinotra.alpha.module.approve.create.view.SingleColSelectDialogFragment
import com.prinotra.alpha.module.approve.view.adapter.ApproveFlowAdapter
import com.prinotra.alpha.module.common.model.FileModel
import com.prinotra.alpha.module.project.ProjectConfig
import com.prinotra.alpha.module.project.model.ProjectDetailEntity
import com.prinotra.alpha.module.project.model.ProjectLevelBean
import com.prinotra.alpha.module.project.model.ProjectScreenExpandCreateBean
import com.prinotra.alpha.module.project.other.showFragment
import com.prinotra.alpha.module.project.view.dialogfragment.ProjectTypeSelectDialogFragment
import com.prinotra.alpha.provider.http.function.ResponseEntitySimpleFunction as ProviderResponseEntitySimpleFunction
import com.prinotra.alpha.utils.StringUtils
import com.prinotra.architecture.util.ToastUtils
import com.prinotra.ui.binding.AlphaBaseViewModel
import com.prinotra.ui.binding.AlphaProgressHUDTransformer
import com.prinotra.ui.binding.AlphaStateViewTransformer
import com.prinotra.ui.binding.alphamodulevm.AlphaStateViewVM
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.UUID

/**
 * context is the activity used for toasts, dialogs and fragment navigation. mProjectInfo supplies
 * pkId, name, matterNo and matterType, which are read on resume and by calculateFlows.
 */
class ApplyForOverVM(context: FragmentActivity, val mProjectInfo: ProjectDetailEntity) :
    AlphaBaseViewModel(context) {
    //申请完结事件标签
    var applyForOverEventLabel: String? = null
    var projectNameText: ObservableField<String> = ObservableField()
    var projectCodeText: ObservableField<String> = ObservableField()
    /**
     * Set on resume from matterType; it stays 0 when the type matches none of the four
     * ProjectConfig cases.
     */
    var projectStateIcon: ObservableInt = ObservableInt()

    //审批流程title
    var selectApproveFlowTitle: ObservableField<String> = ObservableField("审批流程")

    //审批流程左侧标题是否掺入中线
    var selectApproveFlowIsMidLine: ObservableField<Boolean> = ObservableField(false)

    //审批流程已选文本
    var selectApproveFlowRightText: ObservableField<String> = ObservableField()

    //审批流程暂无已选时的右侧文本
    var selectApproveFlowRightHintText: ObservableField<String> = ObservableField("请选择")

    //审批流程文本是否为必填项
    var approveFlowRequired: ObservableBoolean = ObservableBoolean(true)

    //项目结果文本Title
    var projectResultTitle: ObservableField<String> = ObservableField("项目结果")

    //项目结果文本左侧标题是否掺入中线
    var projectResultIsMidLine: ObservableField<Boolean> = ObservableField(false)

    //项目结果是否必填
    var projectResultRequired = ObservableBoolean(true)

    //项目结果文本
    var projectResultRightText: ObservableField<String> = ObservableField()

    //项目结果暂无已选时的右侧文本
    var projectResultRightHintText: ObservableField<String> = ObservableField("请选择")

    //项目结果总列表
    val projectResultAllList: MutableList<ProjectLevelBean> = ArrayList()
    //项目结果已选列表
    val projectResultSelectedList: MutableList<ProjectLevelBean> = ArrayList()
    //审批流程视图是否可见
    var approveRootIsVisibility: ObservableBoolean = ObservableBoolean(false)

    //合同总金额
    var totalContract: ObservableField<String> = ObservableField()
    //开票总金额
    var totalInvoice: ObservableField<String> = ObservableField()
    //总收款
    var totalReceived: ObservableField<String> = ObservableField()
    //总出账单
    var totalBill: ObservableField<String> = ObservableField()
    //总支出
    var totalSpend: ObservableField<String> = ObservableField()
    //应收款
    var receivable: ObservableField<String> = ObservableField()

    //项目事项名称
    var matterName: ObservableField<String> = ObservableField()
    //项目事项编号
    var matterCode: ObservableField<String> = ObservableField()

    /**
     * Filled with the string form of the six finance totals after getFinance succeeds. A null
     * total is stored as the text "null", because a string template renders null that way.
     */
    val moneyParams = HashMap<String, String>()

    var applyForOverEntityMap: HashMap<String, ProjectScreenExpandCreateBean> = HashMap()

    /**
     * Holds only the flows with status 1 from the latest query and is cleared before each refill.
     */
    val approFlowList = ArrayList<ApproFlow>()
    /**
     * Holds the ids picked in the flow dialog. The list is passed back to the dialog as its
     * preselection and read by the retry handler.
     */
    val approFlowSelectList = ArrayList<String>()

    /**
     * Drives the state view of calculateFlows through AlphaStateViewTransformer. Retry
     * recalculates with the first selected id and no name, so a successful retry leaves the right
     * text unchanged.
     */
    val flowUserStateVM: IAlphaStateViewVM by lazy {
        object : AlphaStateViewVM() {
            override fun onRetryClick() {
                if (approFlowSelectList.isNotEmpty()) {
                    calculateFlows(approFlowSelectList[0])
                }
            }
        }
    }
    /**
     * Receives the result of calculateFlows through bindData(true, ...).
     */
    val approveFlowAdapter: ApproveFlowAdapter = ApproveFlowAdapter(true)

    /**
     * Runs on every resume, so both requests are sent again each time the screen returns to the
     * foreground.
     */
    override fun onComponentLifecycleResume(owner: LifecycleOwner) {
        super.onComponentLifecycleResume(owner)
        projectNameText.set(mProjectInfo.name)
        projectCodeText.set(mProjectInfo.matterNo)
        when (mProjectInfo.matterType) {
            ProjectConfig.PROJECT_TYPE_DISPUTE -> projectStateIcon.set(R.mipmap.project_type_dis)
            ProjectConfig.PROJECT_TYPE_UN_LITIGATION -> projectStateIcon.set(R.mipmap.project_type_noju)
            ProjectConfig.PROJECT_TYPE_ANNUAL_ADVISOR -> projectStateIcon.set(R.mipmap.project_type_coun)
            ProjectConfig.PROJECT_TYPE_INTERNAL_AFFAIRS -> projectStateIcon.set(R.mipmap.project_type_aff)
            else -> {
            }
        }
        // The error consumer is empty, so a failed request keeps the earlier totals and
        // moneyParams untouched.
        RetrofitServiceFactory
            .getAlphaApiService()
            .getFinance(mProjectInfo.pkId, false)
            .map(ResponseEntitySimpleFunction())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe({
                // Serializing the response and parsing it back as a JSON object lets each total be
                // read by key; a missing key yields null.
                val jsonObj = JSON.parseObject(JSON.toJSONString(it))
                totalContract.set(jsonObj.getString("totalContract"))
                totalInvoice.set(jsonObj.getString("totalInvoice"))
                totalReceived.set(jsonObj.getString("totalReceived"))
                totalBill.set(jsonObj.getString("totalBill"))
                totalSpend.set(jsonObj.getString("totalSpend"))
                receivable.set(jsonObj.getString("receivable"))
                moneyParams["billValue"] = "${totalBill.get()}"
                moneyParams["shouldValue"] = "${receivable.get()}"
                moneyParams["expenseValue"] = "${totalSpend.get()}"
                moneyParams["incomeValue"] = "${totalReceived.get()}"
                moneyParams["invoiceValue"] = "${totalInvoice.get()}"
                moneyParams["contractValue"] = "${totalContract.get()}"
            }, {

            })
        // This request has no subscribe handlers, so its only effect is the filling of the lists
        // inside map.
        RetrofitServiceFactory.getAlphaApiService()
            .getProjectOverForProjectResult(3)
            .map(ResponseEntitySimpleFunction())
            .map {
                // Both lists are cleared first so repeated resumes do not duplicate options. This
                // also drops any earlier selection, and an empty response leaves both lists empty.
                projectResultAllList.clear()
                projectResultSelectedList.clear()
                if (it.isEmpty()) {
                    return@map null
                }
                it.forEach {
                    val jsonBean = JSON.parseObject(JSON.toJSONString(it))
                    // Only entries with status 1 become options, using fieldValue as the name; for
                    // entries with statuses 1, 0 and 1, two options are added.
                    if (jsonBean.getIntValue("status") == 1) {
                        val projectResultBean = ProjectLevelBean()
                        projectResultBean.name = jsonBean.getString("fieldValue")
                        projectResultBean.id = jsonBean.getLong("id")
                        projectResultAllList.add(projectResultBean)
                    }
                }
                return@map it
            }
            .compose(bindToLifecycle())
            .subscribe()

    }

    /**
     * Opens the result dialog with the full and selected lists, request code 201 and a title; its
     * callback replaces the selection.
     */
    var projectResultListener = View.OnClickListener { view ->
        val projectTypeSelectDialogFragment =
            ProjectTypeSelectDialogFragment.newInstance(
                projectResultAllList,
                projectResultSelectedList,
                201,
                "选择项目结果"
            )
        projectTypeSelectDialogFragment.setOnFragmentCallBackListener { fragment, resultCode, bundle ->
            if (null != bundle) {
                // The selection and its text are cleared whenever a bundle comes back; if that
                // list is empty, both stay empty.
                projectResultSelectedList.clear()
                projectResultRightText.set(null)
                val selectList =
                    bundle.getSerializable("FragmentResult") as List<ProjectLevelBean>?
                if (!selectList.isNullOrEmpty()) {
                    projectResultSelectedList.addAll(selectList)
                    // joinToString uses ", " by default, so results named A and B show as "A, B".
                    projectResultRightText.set(projectResultSelectedList.joinToString {
                        it.name
                    })
                }
            }
        }
        showFragment(
            context,
            projectTypeSelectDialogFragment,
            ProjectTypeSelectDialogFragment::class.java.name
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Each click queries flow models again and opens the dialog only after the query emits. The
     * dialog gets the filtered list as key_data and the current ids as key_select_data.
     */
    var selectApproveFlowListener = View.OnClickListener { view ->
        //查询审批流
        RetrofitServiceFactory.getApproveApiKotlinService()
            .getFlowModel(3L)
            .map(ProviderResponseEntitySimpleFunction())
            .map {
                approFlowList.clear()
                it.forEach {
                    if (it.approFlow.status == 1) {
                        approFlowList.add(it.approFlow)
                    }
                }
                return@map approFlowList
            }
            .compose(bindToLifecycle())
            .subscribe {
                val fragment = SingleColSelectDialogFragment()
                fragment.mCallBack = object : CommonCallBack {
                    // Sets the joined names, replaces the stored ids and calls calculateFlows once
                    // per selected item, each call with all the names. With a single selection
                    // this means one calculation.
                    override fun onResultCallBack(selectables: List<Selectable>) {
                        LogUtils.d(selectables.joinToString())
                        selectApproveFlowRightText.set(selectables.joinToString { it.name })
                        approFlowSelectList.clear()
                        for (selectable in selectables) {
                            approFlowSelectList.add(selectable.id)
                            calculateFlows(selectable.id, selectables.joinToString { it.name })
                        }
                    }
                }
                val bundle = Bundle().apply {
                    putBoolean("key_single_choice", true)
                    putStringArrayList("key_select_data", approFlowSelectList)
                    putSerializable("key_data", it)
                    putString("key_title", "选择审批流程")
                }
                context.fragmentNavigation(fragment, null, bundle)
            }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 计算审批流
     */
    fun calculateFlows(id: String, name: String? = null) {
        // The same flow id is sent as both processDefKey and approFlowId, together with the matter
        // id and name from mProjectInfo.
        val params = JsonObject().apply {
            addProperty("processDefKey", id)
            addProperty("approFlowId", id)
            addProperty("matterId", mProjectInfo.pkId)
            addProperty("matterName", mProjectInfo.name)

        }
        // Success binds the computed flow to the adapter and sets the name only when one was
        // passed. Failure clears the selected flow text.
        ApproveRepository
            .instance
            .calculateFlows(11L, params)
            .compose(bindToLifecycle())
            .compose(AlphaStateViewTransformer(flowUserStateVM))
            .subscribe({
                approveFlowAdapter.bindData(true, it)
                name?.let { selectApproveFlowRightText.set(it) }
            }, {
                selectApproveFlowRightText.set(null)
            })
    }

    /**
     * Finds a display name for the path, validates it and then uploads. A content URI takes its
     * last path segment, or a random UUID when that is empty; a plain path takes the file's name.
     */
    fun uploadFiles(
        filePath: String,
        fieldEntity: ProjectScreenExpandCreateBean,
        alphaProgressHUDTransformer: AlphaProgressHUDTransformer<FileModel>,
    ) {
        var fileName: String? = null
        if (filePath.startsWith("content://")) {
            Uri.parse(filePath).let {
                fileName =
                    if (TextUtils.isEmpty(it.lastPathSegment)) UUID.randomUUID()
                        .toString() else it.lastPathSegment
            }
        } else {
            // runCatching is inline, so the return inside it leaves uploadFiles itself. Any other
            // exception is printed and leaves fileName null.
            runCatching {
                val file = File(filePath)
                // A missing file shows a toast and the upload does not start.
                if (!file.exists()) {
                    ToastUtils.showToast(context, "文件不存在")
                    return
                }
                fileName = file.name
            }.onFailure {
                it.printStackTrace()
            }
        }
        // The checks run only when a name was found, so with a null name the upload goes ahead
        // unchecked. The filter may show its own tip through the lambda, and a false result also
        // shows a generic toast and stops.
        fileName?.let {
            if (!SFileNameFilter.checkFileNameIsLegal(fileName!!) { tips ->
                    ToastUtils.showToast(context, tips)
                }) {
                ToastUtils.showToast(context, "文件名不合法")
                return
            }
            // Names longer than 80 characters stop the upload, with the limit formatted into the
            // message.
            if (StringUtils.isOverLength(fileName, 80)) {
                ToastUtils.showToast(context, context.getString(R.string.sfile_length_limit_format, "80"))
                return
            }
        }

        // The safe calls mean nothing happens if no upload observable is returned. On success the
        // returned FileModel is appended to the caller's observableArrayList.
        ApproveRepository.instance
            .uploadApproveAttachment(filePath)
            ?.map(ProviderResponseEntitySimpleFunction())
            ?.compose(bindToLifecycle())
            ?.compose(alphaProgressHUDTransformer)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe {
                fieldEntity.observableArrayList.add(it)
            }
    }
}
