/*
 * Shows a screen for picking an approval flow and submitting an approval. The caller supplies a
 * type id, a type name and a JSON string through launch; onCreate hands the id and the parsed JSON
 * to SelectApproveFlowVM, then loads the flow model. Tapping the content field opens a
 * single-choice dialog whose callback is the view model. The title's action button turns orange or
 * grey as nextEnable changes. Tapping it submits through the view model, opens the approval
 * details, broadcasts a finish action, records a click event and closes this screen.
 */
package com.prinotra.alpha.module.approve.create.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView

import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.JsonObject
import com.prinotra.alpha.R
import com.prinotra.alpha.databinding.ActivitySelectApproveFlowBinding
import com.prinotra.alpha.module.approve.create.extension.fragmentNavigation
import com.prinotra.alpha.module.approve.create.model.ApproFlow
import com.prinotra.alpha.module.approve.create.view.SingleColSelectDialogFragment
import com.prinotra.alpha.module.approve.create.viewmodel.SelectApproveFlowVM
import com.prinotra.alpha.module.approve.view.activity.ApproveDetailsActivity
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager
import com.prinotra.alpha.provider.statistic.annotation.SensorsPageTrack
import com.prinotra.architecture.util.JsonUtils
import com.prinotra.ui.AlphaActionHelper
import com.prinotra.ui.binding.AlphaProgressHUDTransformer
import com.prinotra.ui.binding.AlphaTitleVM
import com.prinotra.ui.binding.activity.AlphaBaseActivity
import com.xxf.arch.annotation.BindVM
import com.xxf.arch.annotation.BindView

import java.util.concurrent.TimeUnit

@SensorsPageTrack(R.string.alpha_approve_select_approve_flow)
@BindVM(SelectApproveFlowVM::class)
@BindView(R.layout.activity_select_approve_flow)
class SelectApproveFlowActivity : AlphaBaseActivity<ActivitySelectApproveFlowBinding , SelectApproveFlowVM>() {

    /**
     * Set in onCreate from the bound title layout, so it is null before that.
     */
    var action: CheckedTextView? = null
    /**
     * Created on first use, which is the first tap on the title action, and passed to
     * startApprove.
     */
    val progressHUDTransformer: AlphaProgressHUDTransformer<String> by lazy {
        AlphaProgressHUDTransformer<String>(AlphaActionHelper(this@SelectApproveFlowActivity), "", "", "")
    }

    val alphaTitleVM: AlphaTitleVM by lazy {
        object : AlphaTitleVM() {
            override fun onAlphaPageTitleActionClick(v: View) {
                // The submit result, a String, arrives 1200 ms late, so every step below runs only
                // after that pause.
                vm?.startApprove(progressHUDTransformer)
                        ?.delay(1200,TimeUnit.MILLISECONDS)?.subscribe {
                    // The emitted String is parsed to a Long to name the approval to open.
                    ApproveDetailsActivity.launch(this@SelectApproveFlowActivity, 100, approveTypeId, it.toLong())
                    // Sends a local broadcast with this action, so any receiver registered for it
                    // in this process can react to the submission.
                    LocalBroadcastManager.getInstance(this@SelectApproveFlowActivity).sendBroadcast(Intent("action_finish_create_approve_activity"))

                    // Ids from 1000 up belong to custom approval types
                    val approveTypeName = if (approveTypeId < 1000) {
                        intent.getStringExtra(APPROVE_TYPE_NAME)
                    } else {
                        getString(R.string.sence_approve_type_custom)
                    }
                    AlphaStatisticManager.getInstance().trackClickEvent(
                        this@SelectApproveFlowActivity,
                        getString(R.string.sence_approve_desc_commit),
                        approveTypeName
                    )

                    finish()
                }
            }
        }.apply {
            // Sets a cancel label, no back icon, the action's text, and turns the action on.
            setAlphaShowPageBackText(application.getString(R.string.alpha_approve_cancel))
            setAlphaShowPageTitleBackIcon(0)
            setAlphaPageTitleActionName("提交审批")
            setAlphaShowPageTitleAction(true)
        }
    }
    private val approveTypeId: Long by lazy {
        // Falls back to 0 when the extra is missing, which counts as a non-custom type.
        intent.getLongExtra(APPROVE_TYPE_ID , 0)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.run {
            alphaTitleVM = this@SelectApproveFlowActivity.alphaTitleVM

            tvContent.setOnClickListener {

                fragmentNavigation(SingleColSelectDialogFragment().apply {
                    // The view model receives the selection made in the dialog.
                    mCallBack = this@SelectApproveFlowActivity.vm
                }, null, Bundle().apply {
                    putBoolean("key_single_choice", true)
                    // Pre-selects the current flowId, wrapped in a one-item list.
                    putStringArrayList("key_select_data", arrayListOf(vm?.flowId))
                    // An empty list is sent when the view model or its flow list is null.
                    putSerializable("key_data", vm?.approFlowList ?: ArrayList<ApproFlow>())
                    putString("key_title","选择审批流程")
                })
            }
        }

        action = binding?.root?.findViewById(com.prinotra.ui.R.id.titleAction)
        // Starts grey until nextEnable reports true.
        action?.setTextColor(Color.parseColor("#959595"))

        alphaTitleVM.setAlphaPageTitle("选择审批流程")

        vm?.run {
            // setData runs before getFlowModel, so the loaded model has the type id and JSON it
            // needs.
            setData(approveTypeId, JsonUtils.Gson2Bean(intent.getStringExtra(APPROVE_DATA), JsonObject::class.java))
            getFlowModel()
        }

        vm?.nextEnable?.observe(this, Observer {
            // Both null and false give grey.
            val textColor = if (it == true) "#ed6c00" else "#959595"
            action?.setTextColor(Color.parseColor(textColor))
        })

    }

    companion object {
        const val APPROVE_TYPE_NAME = "approve_type_name"
        const val APPROVE_TYPE_ID = "approveTypeId"
        const val APPROVE_DATA = "approve_data"

        /**
         * Writes the same extras that approveTypeId and onCreate read back, with the JSON sent as
         * a string.
         */
        fun launch(context: Context, approveTypeId: Long, approTypeName: String, jsonObject: String) {
            context.startActivity(Intent(context, SelectApproveFlowActivity::class.java).apply {
                putExtra(APPROVE_TYPE_ID, approveTypeId)
                putExtra(APPROVE_TYPE_NAME, approTypeName)
                putExtra(APPROVE_DATA, jsonObject)
            })
        }
    }


}
