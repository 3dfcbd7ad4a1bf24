/*
 * Handles the result of the task type dialog on the search screen. It restores the second tab's
 * arrow icon and replaces the view model's task type list with the chosen ProjectLevelBean items.
 * It then sets the tab label and taskTypeFlag and resets paging to 1 before sending a search
 * intent. An empty or missing choice falls back to the default entry with level "0".
 */
package com.prinotra.alpha.module.allsearch.fragment

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.prinotra.alpha.R
import com.prinotra.alpha.databinding.FragmentAllSearchDetailTaskBinding
import com.prinotra.alpha.interfaces.OnFragmentCallBackListener
import com.prinotra.alpha.module.allsearch.state.AllSearchDetailTaskIntent
import com.prinotra.alpha.module.project.model.ProjectLevelBean
import com.prinotra.alpha.module.project.view.dialogfragment.ProjectTypeSelectDialogFragment
import com.prinotra.api.RequestUtils
import com.prinotra.architecture.util.JsonUtils

internal class TaskTypeSelectCallBack(
    private val selectDialog: ProjectTypeSelectDialogFragment,
    private val taskFragment: AllSearchDetailTaskFragment,
    private val binding: FragmentAllSearchDetailTaskBinding,
) : OnFragmentCallBackListener {
    override fun onFragmentCallBack(fragment: Fragment?, action: Int, bundle: Bundle?) {
        selectDialog.context?.let {
            binding.allSearchTaskRb2.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(
                    it, R.mipmap.all_search_icon_arrow_select_down
                ), null
            )
        }
        taskFragment.mViewModel.taskTypeSelectList.clear()
        @Suppress("UNCHECKED_CAST") val list = bundle!!.getSerializable("FragmentResult")
                as List<ProjectLevelBean>?
        taskFragment.pageIndex = 1
        taskFragment.mParams.put("pageIndex", taskFragment.pageIndex)

        if (!list.isNullOrEmpty()) {
            taskFragment.mViewModel.taskTypeSelectList.addAll(list)
            taskFragment.mViewModel.rb2Text.set(taskFragment.mViewModel.taskTypeSelectList.joinToString(
                transform = ProjectLevelNameTransform
            ))
            // map is used only for its side effect, so taskTypeFlag ends as the last item's level:
            // picks "1" then "3" give 3. A non-numeric level throws NumberFormatException.
            taskFragment.mViewModel.taskTypeSelectList.map { taskFragment.taskTypeFlag = Integer.parseInt(it.level) }
        } else {
            // The default keeps the list, the label and the flag consistent, so the request still
            // carries flag 0.
            taskFragment.mViewModel.taskTypeSelectList.add(ProjectLevelBean("负责的", "0"))
            taskFragment.mViewModel.rb2Text.set("负责的")
            taskFragment.taskTypeFlag = 0
        }
        // Unlike the second task type callback, this request is sent whether or not anything was
        // picked.
        taskFragment.mViewModel.sendUiIntent(
            AllSearchDetailTaskIntent.GetSearchTaskResult(
                true,
                RequestUtils.createJsonBody(JsonUtils.Gson2String(taskFragment.mParams)), taskFragment.taskTypeFlag
            )
        )
    }
}
