/*
 * Backs a delete-project form: the layout binds to its observable fields for a delete reason, an
 * approval flow and attachments. On construction it fills in three fixed reasons and asks the
 * server, with type 11, whether to show the expandable section. The reason listener opens a
 * multi-select dialog and writes the chosen names back. The flow listener loads the enabled flows
 * and opens a single-choice dialog; each pick runs calculateFlows, which fills approveFlowAdapter
 * and reports loading state through flowUserStateVM. uploadFiles checks a file's name, uploads it
 * and appends the result to the given field's attachment list.
 */
package com.prinotra.alpha.module.project.viewmodel

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.google.gson.JsonObject
import com.prinotra.alpha.R
import com.prinotra.alpha.document.common.utils.SFileNameFilter
import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.module.approve.create.extension.fragmentNavigation
import com.prinotra.alpha.module.approve.create.model.ApproFlow
import com.prinotra.alpha.module.approve.create.source.ApproveRepository
import com.prinotra.alpha.module.approve.create.view.CommonCallBack
import com.prinotra.alpha.module.approve.create.view.SingleColSelectDialogFragment
import com.prinotra.alpha.module.approve.common.interfaces.Selectable
import com.prinotra.alpha.module.approve.view.adapter.ApproveFlowAdapter
import com.prinotra.alpha.module.common.model.FileModel
import com.prinotra.alpha.module.project.model.ProjectDetailEntity
import com.prinotra.alpha.module.project.model.ProjectLevelBean
import com.prinotra.alpha.module.project.model.ProjectScreenExpandCreateBean
import com.prinotra.alpha.module.project.other.showFragment
import com.prinotra.alpha.module.project.view.dialogfragment.ProjectTypeSelectDialogFragment
import com.prinotra.alpha.provider.http.function.ResponseEntitySimpleFunction
import com.prinotra.alpha.utils.StringUtils
import com.prinotra.architecture.util.ToastUtils
import com.prinotra.ui.binding.AlphaBaseViewModel
import com.prinotra.ui.binding.AlphaProgressHUDTransformer
import com.prinotra.ui.binding.AlphaStateViewTransformer
import com.prinotra.ui.binding.alphamodulevm.AlphaStateViewVM
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import com.blankj.utilcode.util.LogUtils

import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

/**
 * mProjectInfo supplies the pkId and name sent as the matter in calculateFlows.
 */
class DeleteProjectVM(
    context: AppCompatActivity,
    val mProjectInfo: ProjectDetailEntity,
) : AlphaBaseViewModel(context) {

    //删除项目控件埋点名称
    var deleteProjectEventLabel: String? = null

    //删除原因
    var deleteCauseTitle = ObservableField<String>("删除原因")
    var deleteCauseIsMidLine = ObservableField<Boolean?>(false)
    var deleteCauseRequired = ObservableBoolean(true)

    /**
     * Set by the approTypeSetting call in init; it stays false until that call returns a result of
     * 1.
     */
    var expandRootIsVisibility = ObservableBoolean(false)

    /**
     * Set to null whenever the reason dialog returns a bundle, then filled with the chosen names
     * joined by commas.
     */
    var deleteCauseRightText = ObservableField<String?>()
    var deleteCauseRightHintText = ObservableField<String?>("请选择")

    /**
     * The full option list handed to the dialog; it is seeded once in init.
     */
    val deleteCauseAllList: MutableList<ProjectLevelBean> = ArrayList()
    /**
     * The current selection, passed to the dialog so it can show earlier picks; each dialog result
     * replaces it.
     */
    val deleteCauseSelectedList: MutableList<ProjectLevelBean> = ArrayList()

    //选择审批流程
    var selectApproveFlowTitle = ObservableField<String>("审批流程")
    var selectApproveFlowIsMidLine = ObservableField<Boolean?>(false)
    var selectApproveFlowRightText = ObservableField<String?>()
    var selectApproveFlowRightHintText = ObservableField<String>("请选择")
    /**
     * Holds only flows whose status is 1; it is cleared and refilled on every fetch, and the same
     * instance goes into the dialog bundle.
     */
    val approFlowList = ArrayList<ApproFlow>()
    /**
     * Ids picked in the flow dialog; the retry in flowUserStateVM reuses the first one.
     */
    val approFlowSelectList = ArrayList<String>()

    //删除项目总表单
    var deleteProjectEntityMap = HashMap<String, ProjectScreenExpandCreateBean>()

    init {
        deleteCauseAllList.apply {
            clear()
            add(ProjectLevelBean().apply {
                name = "信息有误重新立案"
            })
            add(ProjectLevelBean().apply {
                name = "删除重复立案"
            })
            add(ProjectLevelBean().apply {
                name = "其他"
            })
        }


        // A result of 1 shows the expandable section and any other result hides it. A null
        // response changes nothing, and errors are ignored, so the section stays hidden.
        RetrofitServiceFactory.getAlphaApiService().approTypeSetting(11)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(this@DeleteProjectVM.bindToLifecycle())
            .subscribe({

                if (it != null) {
                    val controlMatterRemove = it.result
                    if (controlMatterRemove == 1) {
                        expandRootIsVisibility.set(true)
                    } else {
                        expandRootIsVisibility.set(false)
                    }
                }

            }, {

            })
    }

    /**
     * Only calls the base implementation.
     */
    override fun onComponentLifecycleResume(owner: LifecycleOwner?) {
        super.onComponentLifecycleResume(owner)
    }

    var deleteCauseListener = View.OnClickListener {
        val dialogFragment = ProjectTypeSelectDialogFragment
            .newInstance(
                deleteCauseAllList,
                deleteCauseSelectedList,
                201,
                "选择删除原因"
            )
        // A null bundle keeps the earlier selection. A non-null bundle clears it first, so a
        // missing or empty result list leaves no reason selected.
        dialogFragment.setOnFragmentCallBackListener { fragment, resultCode, bundle ->
            if (bundle != null) {
                deleteCauseSelectedList.clear()
                deleteCauseRightText.set(null)
                (bundle.getSerializable("FragmentResult") as List<ProjectLevelBean>?)?.let {
                    if (it.isNotEmpty()) {
                        deleteCauseSelectedList.addAll(it)
                        // Uses joinToString's default ", " separator, so picking the first two
                        // options shows "信息有误重新立案, 删除重复立案".
                        deleteCauseRightText.set(
                            deleteCauseSelectedList.joinToString { projectLevelBean ->
                                projectLevelBean.name
                            }
                        )
                    }
                }
            }
        }

        //显示
        showFragment(
            context as FragmentActivity,
            dialogFragment,
            ProjectTypeSelectDialogFragment::class.java.name
        )
    }

    var selectApproveFlowListener = View.OnClickListener {
        RetrofitServiceFactory
            .getApproveApiKotlinService()
            .getFlowModel(11)
            .map(ResponseEntitySimpleFunction())
            .map {
                // Clears first so a repeated tap does not add duplicate flows to the list.
                approFlowList.clear()
                it.forEach { approveFlowData ->
                    if (approveFlowData.approFlow.status == 1) {
                        approFlowList.add(approveFlowData.approFlow)
                    }
                }
                approFlowList
            }
            .compose(this@DeleteProjectVM.bindToLifecycle())
            .subscribe {
                //弹出选择页面
                val singleColSelectDialogFragment = SingleColSelectDialogFragment()
                singleColSelectDialogFragment.mCallBack = object : CommonCallBack {
                    override fun onResultCallBack(selectables: List<Selectable>) {
                        LogUtils.d(selectables.joinToString())

                        // The dialog runs in single-choice mode, so this loop normally runs once.
                        // Each selection calls calculateFlows with its own id and the joined names
                        // of all selections.
                        approFlowSelectList.clear()
                        selectables.forEach { approFlow ->
                            approFlowSelectList.add(approFlow.id)

                            calculateFlows(
                                approFlow.id,
                                selectables.joinToString { it.name }
                            )
                        }
                    }
                }

                //显示
                (context as FragmentActivity).fragmentNavigation(
                    singleColSelectDialogFragment,
                    null,
                    Bundle().apply {
                        // Puts the dialog into single-choice mode.
                        putBoolean(
                            "key_single_choice",
                            true
                        ) //true 标识单选
                        // Preselects the flow ids from the previous pick.
                        putStringArrayList("key_select_data", approFlowSelectList) //选择的id
                        putSerializable("key_data", approFlowList) //解析数据的结构
                        putString("key_title", "选择审批流程") //页面title
                    }
                )
            }
    }

    val approveFlowAdapter = ApproveFlowAdapter(true)
    /**
     * The flow id goes in as both processDefKey and approFlowId. On success the adapter is rebound
     * and the label is set only when a name is given, so a retry, which passes none, keeps the
     * current label. On error the label is cleared.
     */
    fun calculateFlows(id: String, name: String? = null) {
        val jsonObject = JsonObject().apply {
            addProperty("processDefKey", id)
            addProperty("approFlowId", id)
            addProperty("matterId", mProjectInfo.pkId)
            addProperty("matterName", mProjectInfo.name)
        }
        ApproveRepository.instance
            .calculateFlows(11, jsonObject)
            .compose(this@DeleteProjectVM.bindToLifecycle())
            .compose(AlphaStateViewTransformer(flowUserStateVM))
            .subscribe({
                approveFlowAdapter.bindData(true, it)
                name?.let { name ->
                    selectApproveFlowRightText.set(name)
                }
            }, {
                selectApproveFlowRightText.set(null)
            })
    }

    /**
     * Created on first use, which is the first calculateFlows call. Retry recalculates using the
     * first selected flow id and does nothing when no flow is selected. The object is typed as
     * IAlphaStateViewVM for AlphaStateViewTransformer.
     */
    val flowUserStateVM by lazy {
        object : AlphaStateViewVM() {
            override fun onRetryClick() {
                approFlowSelectList
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        calculateFlows(it.first())
                    }
            }
        } as IAlphaStateViewVM
    }

    /**
     * 上传文件，成功后加入字段的附件列表
     */
    fun uploadFiles(
        filePath: String,
        fieldEntity: ProjectScreenExpandCreateBean,
        alphaProgressHUDTransformer: AlphaProgressHUDTransformer<FileModel>,
    ) {
        // For a content URI the name is the last path segment, or a random UUID when that segment
        // is empty. For a plain path the file must exist; otherwise a toast is shown and nothing
        // is uploaded.
        val fileName: String? = if (filePath.startsWith("content://")) {
            val uri = Uri.parse(filePath)
            var fileName = uri.lastPathSegment
            if (TextUtils.isEmpty(fileName)) {
                fileName = UUID.randomUUID().toString()
            }
            fileName
        } else {
            try {
                val file = File(filePath)
                if (!file.exists()) {
                    ToastUtils.showToast(context, "文件不存在")
                    return
                }
                file.name
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        }
        // Name checks run only when a name was found.
        fileName?.let { name ->
            //非法字符判断
            val ret = SFileNameFilter.checkFileNameIsLegal(name) {
                ToastUtils.showToast(context, it)
            }
            // The filter may show its own message through the lambda. A false result adds the
            // generic toast and returns before any upload.
            if (!ret) {
                ToastUtils.showToast(context, "文件名不合法")
                return
            }
            //长度判断
            if (StringUtils.isOverLength(
                    name,
                    80
                )
            ) {
                // A name longer than 80 by StringUtils.isOverLength is rejected, and the same 80
                // fills in the limit message.
                ToastUtils.showToast(
                    context,
                    context.getString(R.string.sfile_length_limit_format, "80")
                )
                return
            }
        }

        // The safe-call chain does nothing if uploadApproveAttachment returns null. The HUD
        // transformer shows progress during the upload, and each FileModel received is appended to
        // the field's observableArrayList.
        ApproveRepository.instance
            .uploadApproveAttachment(filePath)
            ?.map(ResponseEntitySimpleFunction())
            ?.compose(bindToLifecycle())
            ?.compose(alphaProgressHUDTransformer)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { model ->
                fieldEntity.observableArrayList.add(model)
            }
    }

}
