/*
 * Screen that collects a reason and submits a project status change, either a shelve request
 * (source 0) or a restore (any other source). launch packs the project id, name, source and detail
 * entity into intent extras, and the lazy properties read them back on first access. The source
 * value picks the title, the toast texts and the analytics title, and is also handed to the view
 * model. On confirm, the reason held by the view model is checked, then a field map is sent
 * through updateMatterStatus on an io thread and the result is handled on the main thread, bound
 * to the activity lifecycle.
 */
package com.prinotra.alpha.module.project.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.prinotra.alpha.R
import com.prinotra.alpha.databinding.ActivityProjectApplyForShelveBinding
import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.module.project.model.ProjectDetailEntity
import com.prinotra.alpha.module.project.viewmodel.ProjectApplyForShelveVM
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic
import com.prinotra.api.ResponseException
import com.prinotra.ui.binding.AlphaBaseBindingActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * @description 申请搁置
 *
 */
class ProjectApplyForShelveActivity : AlphaBaseBindingActivity<ActivityProjectApplyForShelveBinding, ProjectApplyForShelveVM>(),
    ISenceTitleStatistic {

    /**
     * These keys are written by launch and read by the lazy properties below, so both sides must
     * change together.
     */
    companion object {
        const val KEY_PROJECT_ID = "key_project_id"
        const val KEY_PROJECT_NAME = "key_project_name"
        const val KEY_PROJECT_INFO = "key_project_info"
        const val KEY_PROJECT_SOURCE = "key_project_source"

        /**
         * @param context
         * @param projectDetail  项目详情信息
         * @param projectId 项目id
         * @param projectName 项目名称
         * @param source 0搁置，1恢复
         */
        fun launch(context: Activity, projectDetail: ProjectDetailEntity, projectId: String, projectName: String, source: Int = 0) {
            // The detail entity is read back with getSerializableExtra, so it travels as a
            // Serializable extra; source defaults to 0, the shelve mode.
            val intent = Intent(context, ProjectApplyForShelveActivity::class.java)
            intent.putExtra(KEY_PROJECT_ID, projectId)
            intent.putExtra(KEY_PROJECT_NAME, projectName)
            intent.putExtra(KEY_PROJECT_SOURCE, source)
            intent.putExtra(KEY_PROJECT_INFO, projectDetail)
            context.startActivity(intent)
        }
    }

    /**
     * Lazily read on first access; getStringExtra yields null when the extra is absent.
     */
    private val matterId by lazy {
        intent.getStringExtra(KEY_PROJECT_ID)
    }
    private val matterName by lazy {
        intent.getStringExtra(KEY_PROJECT_NAME)
    }
    /**
     * If the extra is absent, casting null to the non-null type throws on first access, which
     * happens in the submit branch of the confirm click.
     */
    private val mProjectInfo by lazy {
        intent.getSerializableExtra(KEY_PROJECT_INFO) as ProjectDetailEntity
    }
    /**
     * A missing extra falls back to 0, so the screen opens in shelve mode.
     */
    private val mSource by lazy {
        intent.getIntExtra(KEY_PROJECT_SOURCE, 0)
    }

    /**
     * The view model gets the same mode value the screen uses for its texts.
     */
    override fun onCreateViewModel(): ProjectApplyForShelveVM? {
        return ProjectApplyForShelveVM(this, mSource)
    }

    @SuppressLint("CheckResult")
    override fun initView(binding: ActivityProjectApplyForShelveBinding, vm: ProjectApplyForShelveVM) {
        super.initView(binding, vm)
        if (mSource == 0) {
            binding.adpTitleRl.findViewById<TextView>(R.id.titleContent).text = "申请搁置"
        } else {
            binding.adpTitleRl.findViewById<TextView>(R.id.titleContent).text = "恢复项目"
        }

        binding.adpTitleRl.findViewById<CheckedTextView>(R.id.titleAction).text = "确定"
        binding.adpTitleRl.findViewById<CheckedTextView>(R.id.titleAction).setOnClickListener {
            // A missing or empty reason blocks submission.
            if (vm.shelveRightText.get().isNullOrEmpty()) {
                if (mSource == 0) {
                    ToastUtils.showShort("搁置原因不可为空")
                } else {
                    ToastUtils.showShort("恢复原因不可为空")
                }
            } else {
                // When the reason is "其他", the free text must also be non-empty.
                if (vm.shelveRightText.get() == "其他" && vm.editContent.get().isNullOrEmpty()) { //其他类型下，表单内容不可为空
                    if (mSource == 0) {
                        ToastUtils.showShort("搁置原因不可为空")
                    } else {
                        ToastUtils.showShort("恢复原因不可为空")
                    }
                } else {//提交
                    // The loading dialog is dismissed both in the non-null success branch and in
                    // the error branch.
                    showPrinoTraLoadingDialog(null)
                    // Status "7" is sent in both modes; preStatus is copied unchanged from the
                    // project entity.
                    val status = "7"
                    val map: MutableMap<String, String> = HashMap()
                    map["pkId"] = mProjectInfo.pkId
                    map["reasonId"] = vm.shelveRightText.get().toString()
                    map["remark"] = vm.editContent.get().toString()
                    map["preStatus"] = mProjectInfo.preStatus
                    map["status"] = status
                    // pkId goes both into the call argument and into the body map; bindToLifecycle
                    // ties the subscription to the activity's lifecycle.
                    RetrofitServiceFactory.getAlphaApiService()
                        .updateMatterStatus(mProjectInfo.pkId, map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle())
                        .subscribe({
                            if (it != null) {
                                dismissPrinoTraLoadingDialog()
                                // finish comes before the toast; ToastUtils still shows it while
                                // the activity closes.
                                finish()
                                if (mSource == 0) {
                                    ToastUtils.showShort("搁置项目成功")
                                } else {
                                    ToastUtils.showShort("恢复项目成功")
                                }
                            }
                        }, {
                            dismissPrinoTraLoadingDialog()
                            // Errors are reported by showing the throwable's message.
                            ToastUtils.showShort(it.message)
                        })
                }
            }
        }

        // The back arrow closes the screen without submitting anything.
        findViewById<ImageView>(R.id.titleBack).setOnClickListener {
            finish()
        }

    }

    /**
     * Returns the same title text shown in the title bar for the current mode.
     */
    override fun getSensorTitle(): String {
        if (mSource == 0) {
            return "申请搁置"

        } else {
            return "恢复项目"
        }
    }
}
