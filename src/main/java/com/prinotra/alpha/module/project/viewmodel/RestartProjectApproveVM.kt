/*
 * ViewModel for restarting a project through approval: it uploads attachments after checking their
 * file names, lets the user pick an approval flow in a single-choice dialog, and then asks the
 * server to compute that flow's steps for this project. Picking a flow runs
 * selectApproveFlowListener, then the dialog callback, then calculateFlows. The calculated steps
 * are bound into approveFlowAdapter, and flag is set to -1 whether the calculation succeeds or
 * fails. The retry in flowUserStateVM recalculates from the ids stored in approFlowSelectList.
 */
package com.prinotra.alpha.module.project.viewmodel

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.prinotra.alpha.R
import com.prinotra.alpha.document.common.utils.SFileNameFilter
import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.module.approve.common.interfaces.Selectable
import com.prinotra.alpha.module.approve.create.extension.fragmentNavigation
import com.prinotra.alpha.module.approve.create.model.ApproFlow
import com.prinotra.alpha.module.approve.create.source.ApproveRepository
import com.prinotra.alpha.module.approve.create.view.CommonCallBack
import com.prinotra.alpha.module.approve.create.view.SingleColSelectDialogFragment
import com.prinotra.alpha.module.approve.view.adapter.ApproveFlowAdapter
import com.prinotra.alpha.module.common.model.FileModel
import com.prinotra.alpha.module.project.model.ProjectDetailEntity
import com.prinotra.alpha.module.project.model.ProjectScreenExpandCreateBean
import com.prinotra.alpha.provider.http.function.ResponseEntitySimpleFunction
import com.prinotra.alpha.utils.StringUtils
import com.prinotra.architecture.util.ToastUtils
import com.prinotra.ui.binding.AlphaBaseViewModel
import com.prinotra.ui.binding.AlphaProgressHUDTransformer
import com.prinotra.ui.binding.AlphaStateViewTransformer
import com.prinotra.ui.binding.alphamodulevm.AlphaStateViewVM
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM
import com.blankj.utilcode.util.LogUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.util.UUID

/**
 * mProjectInfo supplies the pkId and name sent with every flow calculation; context is used for
 * toasts, string resources and dialog navigation.
 */
class RestartProjectApproveVM(context: FragmentActivity, val mProjectInfo: ProjectDetailEntity) : AlphaBaseViewModel(context){

    /**
     * 审批流程
     */
    var selectApproveFlowTitle = ObservableField("审批流程")
    /**
     * Binding state for the flow selection row; the right-hand text stays empty, showing the hint,
     * until a calculation that was given a name succeeds.
     */
    var selectApproveFlowIsMidLine = ObservableField(false)
    var selectApproveFlowRightText = ObservableField<String>()
    var selectApproveFlowRightHintText = ObservableField("请选择")

    /**
     * 审批流布局隐藏
     */
    var approveRootIsVisibility = ObservableBoolean(false)

    var restartProjectEntityMap: HashMap<String, ProjectScreenExpandCreateBean> = hashMapOf()

    var restartProjectEventLabel: String? = null

    //审批流程
    val approFlowList = arrayListOf<ApproFlow>()
    /**
     * Ids chosen in the dialog; they are passed back to the dialog as the preselected data and
     * read by the retry handler.
     */
    val approFlowSelectList = arrayListOf<String>()

    /**
     * Retry recalculates only the first stored id, without a name, and does nothing if no flow has
     * been chosen yet; calculateFlows wires this VM in through AlphaStateViewTransformer.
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
     * Checks the file name first, then uploads; a successful upload appends the returned FileModel
     * to the field's observable list.
     */
    fun uploadFiles(filePath: String, fieldEntity: ProjectScreenExpandCreateBean, alphaProgressHUDTransformer: AlphaProgressHUDTransformer<FileModel>) {
        // For content URIs the name is the URI's last path segment, or a random UUID when that
        // segment is empty.
        val fileName = if (filePath.startsWith("content://")) {
            val lastPathSegment = Uri.parse(filePath).lastPathSegment
            // fall back to a random name when the uri has no last segment
            if (TextUtils.isEmpty(lastPathSegment)) UUID.randomUUID().toString() else lastPathSegment
        } else {
            // For plain paths a file that does not exist ends the call with a toast.
            try {
                val file = File(filePath)
                // A missing file shows a toast and the upload does not start.
                if (!file.exists()) {
                    ToastUtils.showToast(context, "文件不存在")
                    return
                }
                file.name
            } catch (e: Throwable) {
                e.printStackTrace()
                // If reading the file throws, the name is null, so the name checks below are
                // skipped but the upload still runs.
                null
            }
        }
        fileName?.let {
            // The lambda shows a toast with whatever string the filter passes it; an illegal name
            // stops the upload.
            if (!SFileNameFilter.checkFileNameIsLegal(it) {
                        ToastUtils.showToast(context, it)
                    }) {
                ToastUtils.showToast(context, "文件名不合法")
                return
            }
            // Names that StringUtils.isOverLength reports as over 80 are rejected, with the limit
            // inserted into the message.
            if (StringUtils.isOverLength(it, 80)) {
                ToastUtils.showToast(
                        context,
                        context.getString(
                                R.string.sfile_length_limit_format,
                                "80"
                        )
                )
                return
            }
        }
        // The safe calls mean nothing is subscribed if the repository returns no observable.
        ApproveRepository.instance.uploadApproveAttachment(filePath)
                ?.map(ResponseEntitySimpleFunction())
                ?.compose(bindToLifecycle())
                ?.compose(alphaProgressHUDTransformer)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe {
                    fieldEntity.observableArrayList.add(it)
                }
    }

    override fun onComponentLifecycleResume(owner: LifecycleOwner) {
        super.onComponentLifecycleResume(owner)
    }

    /**
     * Set to -1 at the end of every calculateFlows call, on success and on error alike.
     */
    val flag = MutableLiveData<Int>()

    val approveFlowAdapter = ApproveFlowAdapter(true)

    /**
     * Each click refetches the flow models and rebuilds approFlowList from scratch, keeping only
     * flows whose status is 1, before opening the dialog.
     */
    var selectApproveFlowListener = View.OnClickListener {
        RetrofitServiceFactory.getApproveApiKotlinService().getFlowModel(6L).map(ResponseEntitySimpleFunction())
                .map {
                    approFlowList.clear()
                    it.forEach { it2 ->
                        if (it2.approFlow.status == 1) {
                            approFlowList.add(it2.approFlow)
                        }
                    }
                    approFlowList
                }
                .compose(bindToLifecycle()).subscribe {
                    context.fragmentNavigation(SingleColSelectDialogFragment().apply {
                        mCallBack = object : CommonCallBack {

                            override fun onResultCallBack(selectables: List<Selectable>) {
                                LogUtils.d(selectables.joinToString())
                                // The previous selection is replaced, not merged.
                                approFlowSelectList.clear()
                                selectables.forEach {
                                    approFlowSelectList.add(it.id)
                                    // Runs once per selected item, each time labelled with the
                                    // joined names of all selected items.
                                    calculateFlows(it.id, selectables.joinToString { it.name })
                                }
                            }
                        }
                    }, null, Bundle().apply {
                        // The dialog reads these keys: single-choice mode, current selection, the
                        // candidate flows and its title.
                        putBoolean("key_single_choice", true)
                        putStringArrayList("key_select_data", approFlowSelectList)
                        putSerializable("key_data", approFlowList)
                        putString("key_title", "选择审批流程")
                    })
                }
    }

    /**
     * 计算审批流程
     */
    fun calculateFlows(id: String, name: String? = null) {
        val jsonObject = JsonObject()
        // The same id is sent as both processDefKey and approFlowId.
        jsonObject.addProperty("processDefKey", id)
        jsonObject.addProperty("approFlowId", id)
        jsonObject.addProperty("matterId", mProjectInfo.pkId)
        jsonObject.addProperty("matterName", mProjectInfo.name)
        ApproveRepository.instance
                .calculateFlows(11L, jsonObject)
                .compose(bindToLifecycle())
                .compose(AlphaStateViewTransformer(flowUserStateVM))
                .subscribe({
                    approveFlowAdapter.bindData(true, it)
                    // Only runs when a name is given, so a retry leaves the current right-hand
                    // text unchanged.
                    name?.run {
                        selectApproveFlowRightText.set(name)
                    }
                    flag.value = -1
                }, {
                    flag.value = -1
                })
    }
}
