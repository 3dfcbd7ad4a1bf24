/*
 * Handles the result of the customer selection dialog on the task search screen. It restores the
 * first filter tab's arrow icon, rebuilds the view model's list of selected customer IDs and shows
 * the count in the tab label. It then writes the IDs and a reset page index into the fragment's
 * shared request parameters. Those parameters are serialized to JSON and sent as a search intent,
 * so every field must be set before that call.
 */
package com.prinotra.alpha.module.allsearch.fragment

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.prinotra.alpha.R
import com.prinotra.alpha.databinding.FragmentAllSearchDetailTaskBinding
import com.prinotra.alpha.module.allsearch.state.AllSearchDetailTaskIntent
import com.prinotra.alpha.module.approve.common.interfaces.Selectable
import com.prinotra.alpha.module.approve.create.view.CommonCallBack
import com.prinotra.alpha.module.approve.create.view.SingleColSelectDialogFragment
import com.prinotra.alpha.module.project.model.ProjectLevelBean
import com.prinotra.alpha.provider.util.LoginInfoUtils
import com.prinotra.api.RequestUtils
import com.prinotra.architecture.util.JsonUtils

class CustomerSelectCallBack(
    private val selectDialog: SingleColSelectDialogFragment,
    private val taskFragment: AllSearchDetailTaskFragment,
    private val binding: FragmentAllSearchDetailTaskBinding,
) : CommonCallBack {
    override fun onResultCallBack(selectables: List<Selectable>) {
        selectDialog.context?.let {
            binding.allSearchTaskRb1.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(
                    it,
                    R.mipmap.all_search_icon_arrow_select_down
                ),
                null
            )
        }
        LogUtils.d(selectables.joinToString())
        // Cleared first so that IDs from an earlier selection are replaced rather than added to.
        taskFragment.mViewModel.customerSelectedList.clear()
        // An empty selection falls back to the logged-in user; if there is none, the ID list stays
        // empty and the label is left unchanged.
        if (selectables.isEmpty()) {
            LoginInfoUtils.getLoginUserInfo()?.let {
                taskFragment.apply {
                    mViewModel.rb1Text.set("已选(1)")
                    mViewModel.customerSelectedList.add(it.userId)
                }
            }
        } else {
            taskFragment.apply {
                mViewModel.rb1Text.set("已选(" + selectables.size + ")")
                selectables.forEach { mViewModel.customerSelectedList.add(it.id) }

                // Picking customers resets the task type filter to the single default entry with
                // level "0" and sets taskTypeFlag to match; the empty branch leaves the task type
                // as it was.
                mViewModel.taskTypeSelectList.clear()

                mViewModel.taskTypeSelectList.add(ProjectLevelBean("负责的", "0"))

                mViewModel.rb2Text.set("负责的")

                taskTypeFlag = 0
            }
        }
        taskFragment.mParams.put("userIds", taskFragment.mViewModel.customerSelectedList)
        // Paging restarts at 1 because the filter changed.
        taskFragment.pageIndex = 1
        taskFragment.mParams.put("pageIndex", taskFragment.pageIndex)
        taskFragment.mViewModel.sendUiIntent(
            AllSearchDetailTaskIntent.GetSearchTaskResult(
                true,
                RequestUtils.createJsonBody(JsonUtils.Gson2String(taskFragment.mParams)), taskFragment.taskTypeFlag
            )
        )
    }
}
