/*
 * Lets a user delete a project, either at once or by filing a deletion request for approval,
 * depending on the view model's expandRootIsVisibility flag. The project detail arrives as a
 * serializable intent extra, is read lazily and handed to DeleteProjectVM. The title-bar confirm
 * button checks the cause, then calls either startDeleteMatterApprove or startDeleteMatter.
 * Attachment files come in three ways: local file picking through onActivityResult, document
 * picking through onFragmentResult, and XcxEvent messages from EventBus. EventBus registration
 * runs from onCreate to onDestroy, so those events reach the activity only in that span.
 */
package com.prinotra.alpha.module.project.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prinotra.alpha.R
import com.prinotra.alpha.constants.ApproveConfig
import com.prinotra.alpha.databinding.ActivityDeleteProjectBinding
import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.module.common.model.FileModel
import com.prinotra.alpha.module.project.model.ProjectDetailEntity
import com.prinotra.alpha.module.project.model.ProjectScreenExpandCreateBean
import com.prinotra.alpha.module.project.model.ProjectScreenExpandProps
import com.prinotra.alpha.module.project.other.addExtraFieldView
import com.prinotra.alpha.module.project.viewmodel.DeleteProjectVM
import com.prinotra.alpha.provider.OnFragmentResultListener
import com.prinotra.alpha.provider.event.XcxEvent
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic
import com.prinotra.alpha.provider.util.SystemUtils
import com.prinotra.alpha.utils.UriUtils
import com.prinotra.api.ResponseException
import com.prinotra.ui.AlphaActionHelper
import com.prinotra.ui.binding.AlphaBaseBindingActivity
import com.prinotra.ui.binding.AlphaProgressHUDTransformer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * 删除项目（需审批时提交删除申请）
 */
class DeleteProjectActivity : AlphaBaseBindingActivity<ActivityDeleteProjectBinding, DeleteProjectVM>(),
        ISenceTitleStatistic, OnFragmentResultListener {

    companion object {
        const val APPLY_FOR_OVER_KEY_PROJECT_INFO = "apply_for_over_key_project_info"
        const val KEY_PROJECT_ID = "key_project_id"
        const val KEY_PROJECT_NAME = "key_project_name"

        /**
         * Starts this screen with the project detail stored under APPLY_FOR_OVER_KEY_PROJECT_INFO,
         * which is the key mProjectInfo reads back.
         */
        fun launch(context: Activity, projectDetail: ProjectDetailEntity) {
            val intent = Intent(context, DeleteProjectActivity::class.java)
            intent.putExtra(APPLY_FOR_OVER_KEY_PROJECT_INFO, projectDetail)
            context.startActivity(intent)
        }
    }

    override fun getSensorTitle(): String = "删除项目"

    /**
     * Backs the attachment field added in initView; its ids become fileIds when the approval
     * request is sent.
     */
    private var observableArrayList: ObservableArrayList<FileModel> = ObservableArrayList()

    /**
     * Read on first access; the cast throws if the activity was started without this extra, so
     * launch is the expected entry point.
     */
    private val mProjectInfo by lazy {
        intent.getSerializableExtra(APPLY_FOR_OVER_KEY_PROJECT_INFO) as ProjectDetailEntity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lets onUserUpdateEvent receive XcxEvent posts; the unregister in onDestroy
        // stops the bus from keeping a reference to a destroyed activity.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateViewModel(): DeleteProjectVM {
        // Using mProjectInfo here forces the lazy read of the intent extra when the view model is
        // built.
        return DeleteProjectVM(this, this.mProjectInfo)
    }

    override fun initView(binding: ActivityDeleteProjectBinding, vm: DeleteProjectVM) {
        super.initView(binding, vm)
        approveTypeId = 11L
        binding.adpTitleRl.findViewById<TextView>(R.id.titleContent).text = "删除项目"
        binding.adpTitleRl.findViewById<CheckedTextView>(R.id.titleAction).text = "确定"
        // Checks run in this order: a missing deletion cause stops everything; if
        // expandRootIsVisibility is true an approval request is filed; otherwise the user is asked
        // to confirm and the project is deleted at once.
        binding.adpTitleRl.findViewById<CheckedTextView>(R.id.titleAction).setOnClickListener {
            when {
                // 删除原因
                vm.deleteCauseRightText.get().isNullOrEmpty() -> {
                    ToastUtils.showShort("请填写删除原因")
                    return@setOnClickListener
                }
                vm.expandRootIsVisibility.get()-> {
                    // 审批流程
                    if (vm.selectApproveFlowRightText.get() == null) {
                        ToastUtils.showShort("请选择审批流程")
                        return@setOnClickListener
                    }
                    // The loading dialog shown here is dismissed in both the success and error
                    // callbacks of the request below.
                    vm.showPrinoTraLoadingDialog(null)
                    // 备注随申请作为删除说明提交
                    val remark = vm.deleteProjectEntityMap[getString(R.string.alpha_approve_remark)]?.value?.toString() ?: ""
                    // The matter fields are sent twice, at the top level and inside approDO; the
                    // top-level matterType is the child type id, while approDO's matterType is the
                    // parent type as a string.
                    val params = HashMap<String, Any>()
                    params["result"] = vm.deleteCauseRightText.get().toString()
                    params["resultDesc"] = remark
                    params["matterNo"] = vm.mProjectInfo.matterNo
                    params["matterType"] = vm.mProjectInfo.childMatterTypeId
                    params["pMatterType"] = vm.mProjectInfo.matterType
                    params["matterName"] = vm.mProjectInfo.name
                    params["matterId"] = vm.mProjectInfo.pkId
                    params["matterTypeName"] = vm.mProjectInfo.matterTypeName
                    params["approMatterType"] = vm.mProjectInfo.childMatterTypeId.toString()

                    val approDoMap = HashMap<String, Any>()
                    approDoMap["matterName"] = vm.mProjectInfo.name
                    approDoMap["matterId"] = vm.mProjectInfo.pkId
                    approDoMap["matterType"] = vm.mProjectInfo.matterType.toString()
                    approDoMap["approMatterType"] = vm.mProjectInfo.childMatterTypeId.toString()
                    approDoMap["resultDesc"] = remark
                    params["approDO"] = approDoMap
                    // 附件的文件 id, 以 ", " 连接
                    params["fileIds"] = observableArrayList.joinToString { it.id }

                    // Only the first selected flow key is sent; if the list is null or empty,
                    // processDefKey is left out of params entirely.
                    val processDefKeys = vm.approFlowSelectList
                    (if (processDefKeys.isNullOrEmpty()) null else processDefKeys)
                            ?.let {
                                params["processDefKey"] = it[0]
                            }

                    RetrofitServiceFactory
                            .getAlphaApiService()
                            .startDeleteMatterApprove(vm.mProjectInfo.pkId, params)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(vm.bindToLifecycle())
                            .subscribe({
                                // On success only this screen closes; the project detail screen
                                // stays open, unlike on the direct delete path.
                                vm.dismissPrinoTraLoadingDialog()
                                ToastUtils.showShort("删除项目申请提交成功")
                                finish()
                            }, {
                                vm.dismissPrinoTraLoadingDialog()
                                // On failure the screen stays open with the entered data, so the
                                // user can submit again.
                                ToastUtils.showShort(it.message)
                            })
                }
                else-> {
                    AlertDialog.Builder(this)
                            .setMessage("是否删除该项目？项目删除后，该项目所有任务、文档等信息将会永久删除，不可恢复、请谨慎操作。")
                            .setTitle("提示")
                            .setCancelable(true)
                            // 确认
                            .setPositiveButton("确认") { dialog, which ->
                                vm.showPrinoTraLoadingDialog(null)

                                // Direct deletion without approval; it runs only after the user
                                // taps confirm in the warning dialog.
                                RetrofitServiceFactory.getAlphaApiService().startDeleteMatter(vm.mProjectInfo.pkId)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .compose(vm.bindToLifecycle())
                                        .subscribe({
                                            dialog.dismiss()
                                            // Also closes the project detail screen through its
                                            // static reference, since the project it shows is
                                            // gone; this needs that reference to be set before
                                            // this screen was opened.
                                            ProjectDetailActivity.sProjectDetailActivity.finish()
                                            ToastUtils.showShort("删除项目成功")
                                            vm.dismissPrinoTraLoadingDialog()
                                            finish()
                                        }, {
                                            dialog.dismiss()
                                            vm.dismissPrinoTraLoadingDialog()
                                            ToastUtils.showShort(it.message)
                                        })


                            }
                            .setNegativeButton("取消") { dialog, _ ->
                                dialog.dismiss()
                            }.create().show()
                }
            }
        }
        // Back simply closes the screen, and nothing entered is kept.
        binding.adpTitleRl.findViewById<ImageView>(R.id.titleBack).setOnClickListener {
            finish()
        }


        // Passes this activity's observableArrayList into the attachment field, so the fileIds
        // sent at submit come from the files this field collects.
        addExtraFieldView(binding.adpLl,
                ProjectScreenExpandCreateBean(
                        "appendix",
                        "附件",
                        mProjectInfo.pkId,
                        mProjectInfo.name,
                        componentProps = ProjectScreenExpandProps("请选择", convert = false),
                        observableArrayList = this.observableArrayList,
                        isVisibilityFormAndOpen = ObservableBoolean(false),
                        widgetName = "Attachment"
                ))

        // Adds the remark field with a 200-character cap; at submit the remark is looked up in
        // deleteProjectEntityMap under this same label string, so the label and the lookup key
        // must stay equal.
        addExtraFieldView(binding.adpLl,
                ProjectScreenExpandCreateBean(
                        "remark",
                        getString(R.string.alpha_approve_remark),
                        componentProps = ProjectScreenExpandProps(getString(R.string.alpha_approve_remark), maxLength = 200),
                        isVisibilityFormAndOpen = ObservableBoolean(false),
                        widgetName = "TextareaField"
                ))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or empty results are ignored, so the lookup below runs only for a real result.
        if (resultCode != RESULT_OK || data == null) {
            return
        }
        viewModel?.let { vm ->

            val bean = vm.deleteProjectEntityMap[vm.deleteProjectEventLabel]

            when (requestCode) {
                ApproveConfig.REQUEST_CODE_LOACL_FILE_UPLOAD -> {
                    // 上传文件
                    val path = UriUtils.getPath(this@DeleteProjectActivity, data.data)
                    //判断文件的大小是否超出限制
                    if (SystemUtils.isDestroyOrFinishing(this)) return
                    if (!TextUtils.isEmpty(path)) {
                        // 31457280 bytes is 30 × 1024 × 1024, the 30 MB limit named in the toast;
                        // a file of 31457281 bytes is refused, while one of exactly 31457280 bytes
                        // passes.
                        if (File(path).length() > 31457280L) {
                            com.prinotra.architecture.util.ToastUtils.showToast(application, "有文件大小超出30MB的限制")
                            return
                        }

                        // The upload shows a progress HUD tied to this activity; an empty path
                        // skips it with no message.
                        bean?.let { vm.uploadFiles(path, it, AlphaProgressHUDTransformer(AlphaActionHelper(this@DeleteProjectActivity), null, null, null)) }
                    }
                }
            }
        }
    }

    override fun onFragmentResult(bundle: Bundle?) {
        // This toast appears even when bundle is null and nothing is added.
        ToastUtils.showShort("从文档选取文件上传到附件")
        if (bundle == null) return
        viewModel?.let {
            val bean = it.deleteProjectEntityMap[it.deleteProjectEventLabel]

            bean?.let {
                // A missing key or a value of another type makes this cast throw.
                val serializable = bundle.getSerializable("key_result_file_model") as ArrayList<FileModel>
                serializable.let {
                    it.forEach {
                        // Files are appended, not swapped in, so repeated picks add up and a file
                        // picked twice appears twice.
                        bean.observableArrayList?.add(it)
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserUpdateEvent(event: XcxEvent) {
        if (TextUtils.isEmpty(event.msg)) return
        try {
            val json = JSONObject(event.msg)
            // getString throws when fileList is missing; that error, like any parse error, is
            // caught by the empty catch below, and no files are added.
            val fileListStr = json.getString("fileList")
            val fileList = Gson().fromJson<List<FileModel>>(fileListStr, object : TypeToken<List<FileModel?>?>() {}.type)

            viewModel?.let {
                val bean = it.deleteProjectEntityMap[it.deleteProjectEventLabel]


                if (bean != null) {
                    fileList?.let {
                        it.forEach {
                            // As in onFragmentResult, received files are appended to the current
                            // entry's list instead of replacing it.
                            bean.observableArrayList?.add(it)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }

    }
}
