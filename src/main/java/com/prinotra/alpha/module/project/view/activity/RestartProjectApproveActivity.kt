/*
 * Collects a restart request for a project and submits it either directly or as an approval
 * request. The project detail arrives serialized in the launching Intent, is read lazily and
 * handed to the view model. initView asks the server whether approval type 6 needs approval, and
 * only then fetches extra form fields and renders them below a built-in required reason field.
 * Tapping the title action walks the view model's field map, checks required entries, converts
 * each value by widget type and sends one of two requests. Picker results come back through
 * onActivityResult or onFragmentResult and go into the field that restartProjectEventLabel names.
 */
package com.prinotra.alpha.module.project.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import com.blankj.utilcode.util.ToastUtils
import com.prinotra.alpha.R
import com.prinotra.alpha.constants.ApproveConfig
import com.prinotra.alpha.databinding.ActivityRestartProjectApproveBinding
import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.module.approve.create.model.SelectableEntity
import com.prinotra.alpha.module.chat.model.GroupContactBean
import com.prinotra.alpha.module.common.model.FileModel
import com.prinotra.alpha.module.project.model.MatterSearchParamBean
import com.prinotra.alpha.module.project.model.ProjectDetailEntity
import com.prinotra.alpha.module.project.model.ProjectScreenExpandCreateBean
import com.prinotra.alpha.module.project.model.ProjectScreenExpandProps
import com.prinotra.alpha.module.project.other.addExtraFieldView
import com.prinotra.alpha.module.project.viewmodel.RestartProjectApproveVM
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
 * Description  重启项目申请
 */

class RestartProjectApproveActivity : AlphaBaseBindingActivity<ActivityRestartProjectApproveBinding, RestartProjectApproveVM>(),
    ISenceTitleStatistic,OnFragmentResultListener{

    /**
     * launch is the shown way to put the project under the key that mProjectInfo reads; the Intent
     * must carry that extra, because the lazy read casts it to a non-null ProjectDetailEntity.
     */
    companion object {
        private const val APPLY_FOR_OVER_KEY_PROJECT_INFO = "apply_for_over_key_project_info"
        fun launch(context: Activity, projectDetail: ProjectDetailEntity) {
            val intent = Intent(context, RestartProjectApproveActivity::class.java)
            intent.putExtra(APPLY_FOR_OVER_KEY_PROJECT_INFO, projectDetail)
            context.startActivity(intent)
        }
    }

    /**
     * It is read on first access, which is in onCreateViewModel. getFieldInfo uses it again to
     * stamp each fetched field with the matter id and name.
     */
    private val mProjectInfo: ProjectDetailEntity by lazy {
        intent.getSerializableExtra(APPLY_FOR_OVER_KEY_PROJECT_INFO) as ProjectDetailEntity
    }

    override fun onCreateViewModel(): RestartProjectApproveVM {
        return RestartProjectApproveVM(this, mProjectInfo)
    }

    override fun initView(binding: ActivityRestartProjectApproveBinding, vm: RestartProjectApproveVM) {
        super.initView(binding, vm)
        // It is set before the settings and field-definition requests below because both send it
        // as the approval type. Submission sends it again as a string.
        approveTypeId = 6L;
        binding.lifecycleOwner = this
        // Each emission of flag scrolls to the bottom. post defers the scroll until after layout,
        // so fullScroll sees the new content height.
        vm.flag.observe(this) {
            binding.arpaNsv.post {
                binding.arpaNsv.fullScroll(View.FOCUS_DOWN)
            }
        }
        binding.arpaTitleRl.findViewById<TextView>(R.id.titleContent).text = "重启项目"
        binding.arpaTitleRl.findViewById<CheckedTextView>(R.id.titleAction).text = "确定"
        binding.arpaTitleRl.findViewById<ImageView>(R.id.titleBack).setOnClickListener {
            finish()
        }
        binding.arpaTitleRl.findViewById<CheckedTextView>(R.id.titleAction).setOnClickListener {
            //必填项需要校验
            val map = hashMapOf<String, Any>()
            val entrySet: MutableSet<MutableMap.MutableEntry<String, ProjectScreenExpandCreateBean>> = vm.restartProjectEntityMap.entries
            var reason = "";
            entrySet.forEach { entry ->
                val projectScreenExpandCreateBean = entry.value
                // Only a null value counts as missing, so an empty string or empty list passes.
                // The return leaves the whole click handler: nothing is sent and later entries are
                // not examined.
                if (projectScreenExpandCreateBean.required.get()) {
                    if (projectScreenExpandCreateBean.value == null) {
                        ToastUtils.showShort("必填信息未完成！")
                        return@setOnClickListener
                    }
                }
                // Every branch skips entries without a fieldId, though such entries still took
                // part in the required check above. Widget names not listed here fall to else and
                // are not sent at all.
                when (entry.value.widgetName) {
                    "SelectField" -> {
                        entry.value.let {
                            it.fieldId?.let { fieldId ->
                                var value = it.value
                                value?.let {
                                    // The value is cast to a list of strings and sent joined with
                                    // the default ", " separator, so ["A","B"] is sent as "A, B".
                                    map[fieldId] =
                                        (value as MutableList<String>).joinToString { value1 ->
                                            value1
                                        }
                                }
                            }
                        }
                    }
                    "MultiSelectField" -> {
                        entry.value.let {
                            it.fieldId?.let { fieldId ->
                                var value = it.value
                                value?.let {
                                    // The list is wrapped in another list, so ["A","B"] is sent as
                                    // [["A","B"]].
                                    map[fieldId] =
                                        arrayListOf(value as MutableList<String?>)
                                }
                            }
                        }
                    }
                    "MoneyField", "TextField" -> {
                        entry.value.let {
                            it.fieldId?.let { fieldId ->
                                var value = it.value
                                value?.let {
                                    // Text fields overwrite reason as well. The built-in reason
                                    // field is a TextareaField, so the text-like entry visited
                                    // last decides the reason sent.
                                    reason = value.toString()
                                    map[fieldId] = value.toString()
                                }
                            }
                        }
                    }
                    "RelateMatterField",
                    "RelateClientField",
                    "RelateDepartmentField",
                    "RelateMemberField" -> {
                        entry.value.let {
                            it.fieldId?.let { fieldId ->
                                var value = it.value
                                value?.let {
                                    // Only the ids of the selected entities are sent. For example,
                                    // two picked members become a list of their two user ids.
                                    map[fieldId] =
                                        (value as MutableList<MatterSearchParamBean.AssociateDataEntity>).map { it.id }
                                }
                            }
                        }
                    }
                    "TextareaField" -> {
                        entry.value.let {
                            it.fieldId?.let { fieldId ->
                                var value = it.value
                                value?.let {
                                    reason = value.toString()
                                    map[fieldId] = value.toString()
                                }
                            }
                        }
                    }

                    "DateField" -> {
                        entry.value.let {
                            it.fieldId?.let { fieldId ->
                                var value = it.value
                                value?.let {
                                    // The date list is stored as it is, without joining.
                                    map[fieldId] = value as MutableList<String>
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }
            // reason stays empty when no text-like entry had a non-null value, or when the last
            // one visited held an empty string. Either case blocks both submission paths.
            if (reason.isEmpty()) {
                ToastUtils.showShort("请输入重启原因！")
                return@setOnClickListener
            }
            // map1 is the body of the approval request. map2, nested under approDO, repeats the
            // matter name, id and types together with the reason. In map2 matterType is sent as a
            // string, while in map1 it keeps its own type.
            var map1 = hashMapOf<String, Any>();
            map1["matterNo"] = vm.mProjectInfo.matterNo
            map1["matterType"] = vm.mProjectInfo.matterType
            map1["matterName"] = vm.mProjectInfo.name
            map1["matterId"] = vm.mProjectInfo.pkId
            map1["matterTypeName"] = vm.mProjectInfo.matterTypeName
            map1["approMatterType"] = vm.mProjectInfo.childMatterTypeId.toString()
            var map2 = hashMapOf<String, Any?>();
            map2["matterName"] = vm.mProjectInfo.name
            map2["matterId"] = vm.mProjectInfo.pkId
            map2["matterType"] = vm.mProjectInfo.matterType.toString()
            map2["approMatterType"] = vm.mProjectInfo.childMatterTypeId.toString()
            map2["reason"] = reason;
            map1["approDO"] = map2
            // approveRootIsVisibility is set from the approval-settings response below. Tapping
            // before that response arrives uses whatever value it already holds.
            if (vm.approveRootIsVisibility.get()) {
                //需要审批
                if (vm.selectApproveFlowRightText.get() == null) {
                    // Submission needs a chosen approval flow, which shows up as non-null right
                    // text. Otherwise only this toast appears and nothing is sent.
                    ToastUtils.showShort("请选择审批流程")
                } else {
                    // The loading dialog appears only after validation passes. Both subscribe
                    // callbacks dismiss it.
                    vm.showPrinoTraLoadingDialog(null)
                    map1["reason"] = reason;
                    map1["formFields"] = map
                    val approFlowSelectList = vm.approFlowSelectList
                    if (approFlowSelectList.isNullOrEmpty().not()) {
                        // Only the first entry of approFlowSelectList is sent as processDefKey.
                        // When the list is null or empty, the key is left out.
                        map1["processDefKey"] = approFlowSelectList?.get(0)!!
                    }
                    // The path argument is the approval type id as a string, and map1 is the body.
                    // Responses go through ResponseEntitySimpleFunction before switching to the
                    // main thread. The subscription is bound to the view model's lifecycle.
                    RetrofitServiceFactory.getAlphaApiService().restartHaveApproveProject(
                        approveTypeId.toString(),
                        map1
                    )
                        .map(ResponseEntitySimpleFunction())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(vm.bindToLifecycle())
                        .subscribe({
                            vm.dismissPrinoTraLoadingDialog()
                            ToastUtils.showShort("项目重启审批发起成功")
                            finish()
                        }, {
                            vm.dismissPrinoTraLoadingDialog()
                            // The toast shows the error's message, using the ResponseException
                            // cast when the error is one.
                            ToastUtils.showShort((it as? ResponseException)?.message ?: it.message)
                        })

                }
            } else {
                // This path sends only the project id and the reason; the form-field map and
                // approval payload built above go unused.
                vm.showPrinoTraLoadingDialog(null)
                //不需要审批
                RetrofitServiceFactory.getAlphaApiService().restartProject(vm.mProjectInfo.pkId,reason)
                    .map(ResponseEntitySimpleFunction())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(vm.bindToLifecycle())
                    .subscribe({
                        vm.dismissPrinoTraLoadingDialog()
                        ToastUtils.showShort("项目已重启")
                        finish()
                    }, {
                        vm.dismissPrinoTraLoadingDialog()
                        ToastUtils.showShort((it as? ResponseException)?.message ?: it.message)
                    })
            }
        }
        //获取原因信息
        addExtraFieldView(
            binding.arpaLl1,
            ProjectScreenExpandCreateBean(
                "restartReason",
                "重启原因",
                required = ObservableBoolean(true),
                props = ProjectScreenExpandProps(
                    hint = "请输入重启原因",
                    limitLength = 200
                ),
                widgetName = "TextareaField"
            )
        )

        //获取审批信息
        RetrofitServiceFactory.getAlphaApiService().approTypeSetting(approveTypeId.toInt())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe({
                // A result of 1 means approval is required. Any other value hides the approval
                // section, and the direct restart path is then taken. A null response or an error
                // leaves visibility unchanged and fetches no fields.
                if (it != null) {
                    vm.approveRootIsVisibility.set(it.result == 1)
                    if (it.result == 1) {
                        //有审批
                        getFieldInfo()
                    }
                }
            }, {})
    }

    /**
     * It is called only when approval is required. It fetches field definitions for the same
     * approval type and attaches the project id and name to each. It copies every option string
     * into selectable as a label and value pair, then renders all fields into the second
     * container. A null or empty list renders nothing, and errors are ignored.
     */
    private fun getFieldInfo() {
        RetrofitServiceFactory.getAlphaApiService().getExpandInfo(approveTypeId.toInt())
            .map(ResponseEntitySimpleFunction())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe({ list ->
                list?.takeIf {
                    it.isNullOrEmpty().not()
                }?.let { beans ->
                    beans.forEach { expandBean ->
                        expandBean.matterId = mProjectInfo.pkId
                        expandBean.matterName = mProjectInfo.name
                        // Options are copied only when both options and selectable exist. Each
                        // option becomes a SelectableEntity whose two arguments are the same
                        // string.
                        expandBean.props?.options?.takeIf {
                            it.isNullOrEmpty().not()
                        }?.forEach { item ->
                            expandBean.props?.selectable?.add(
                                SelectableEntity(
                                    item,
                                    item
                                )
                            )
                        }
                    }
                    // binding is force-unwrapped here, and the subscription is tied to this
                    // activity's lifecycle through bindToLifecycle.
                    addExtraFieldView(binding!!.arpaLl2, beans)
                }
            }, {})
    }

    /**
     * Only OK results with data are handled. The target bean is looked up by
     * restartProjectEventLabel, so the field that opened the picker must set that label first. If
     * no bean matches, contact and upload results are dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            getViewModel()?.let { vm ->
                val projectScreenExpandCreateBean: ProjectScreenExpandCreateBean? =
                    vm.restartProjectEntityMap[vm.restartProjectEventLabel]
                // The picked contacts' names, joined with ", ", become the visible right text. The
                // value becomes a list of AssociateDataEntity holding user id and name, which the
                // relation branch in submission later reduces to ids.
                if (requestCode == Constants.PROJECT_SCREEN_REPLENISH_INFO_MEMBERS) {
                    //选择联系人
                    data.getSerializableExtra("ActivityResult").let { object1 ->
                        (object1 as MutableList<GroupContactBean>).let { list ->
                            projectScreenExpandCreateBean?.let { paramBean ->
                                paramBean.rightContent.set(list.joinToString { it.name })
                                val mutableList = mutableListOf<MatterSearchParamBean.AssociateDataEntity>()
                                list.forEach { contact ->
                                    val associateDataEntity = MatterSearchParamBean().AssociateDataEntity()
                                    associateDataEntity.id = contact.userId
                                    associateDataEntity.name = contact.name
                                    mutableList.add(associateDataEntity)
                                }
                                paramBean.value = mutableList
                            }
                        }
                    }
                } else if (requestCode == ApproveConfig.REQUEST_CODE_LOACL_FILE_UPLOAD) {
                    //选择图片
                    val path = UriUtils.getPath(this, data.data)
                    // This is checked after path resolution and before the size check, so nothing
                    // is uploaded once the activity is finishing or destroyed.
                    if (SystemUtils.isDestroyOrFinishing(this)) {
                        return
                    }
                    if (TextUtils.isEmpty(path)) {
                        return
                    }
                    // 30MB
                    if (File(path).length() > 31457280L) {
                        // The comparison is strict, so a file of exactly 31457280 bytes is
                        // accepted. This toast uses a different ToastUtils, with the application
                        // context.
                        com.prinotra.architecture.util.ToastUtils.showToast(application, "有文件大小超出30MB的限制")
                        return
                    }
                    // Uploading is left to the view model, which receives the path, the target
                    // bean and a progress HUD transformer bound to this activity.
                    projectScreenExpandCreateBean?.let { bean ->
                        getViewModel()?.uploadFiles(
                            path,
                            bean,
                            AlphaProgressHUDTransformer(AlphaActionHelper(this), null, null, null)
                        )
                    }
                } else if (requestCode == ApproveConfig.REQUEST_CODE_SEAFILE_FILE_UPLOAD) {
                    //选择文件
                    data.extras?.getSerializable("key_result_file_model")
                        .let { resultList ->
                            (resultList as ArrayList<FileModel>).forEach { file ->
                                projectScreenExpandCreateBean?.observableArrayList?.add(
                                    file
                                )
                            }
                        }
                } else {}
            }
        }
    }

    /**
     * Files picked from a fragment are handled the same way as the activity-result path, but the
     * request code comes from the bundle. When the key is missing it defaults to -1, which matches
     * no branch.
     */
    override fun onFragmentResult(bundle: Bundle?) {
        getViewModel()?.let {
            if (bundle != null) {
                val requestCode = bundle.getInt("requestCode", -1)
                if (requestCode == ApproveConfig.REQUEST_CODE_SEAFILE_FILE_UPLOAD) {
                    // The target bean is looked up again for every file, and each file is appended
                    // to its observable list rather than replacing earlier entries.
                    bundle.getSerializable("key_result_file_model")
                        .let { resultList ->
                            (resultList as ArrayList<FileModel>).forEach { file ->
                                val projectScreenExpandCreateBean: ProjectScreenExpandCreateBean? =
                                    it.restartProjectEntityMap[it.restartProjectEventLabel]
                                projectScreenExpandCreateBean?.observableArrayList?.add(
                                    file
                                )
                            }
                        }
                }
            }
        }
    }

    //sencesdata embed point
    override fun getSensorTitle(): String {
        // The statistics title matches the title text set in initView.
        return "重启项目"
    }

}
