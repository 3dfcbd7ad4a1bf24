/*
 * Handles the result of the second task type dialog on the search screen. It restores the third
 * tab's arrow icon and reads the chosen ProjectLevelBean list from the result bundle. It stores
 * that list in the view model, shows the joined names as the tab label and sets the request's
 * status from the first item. With a non-empty choice it restarts paging at 1 and sends a search
 * intent built from the fragment's shared parameters and the current taskTypeFlag.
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

internal class TaskType2SelectCallBack(
    private val selectDialog: ProjectTypeSelectDialogFragment,
    private val binding: FragmentAllSearchDetailTaskBinding,
    private val taskFragment: AllSearchDetailTaskFragment,
) : OnFragmentCallBackListener {
    override fun onFragmentCallBack(fragment: Fragment?, action: Int, bundle: Bundle?) {
        selectDialog.context?.let {
            binding.allSearchTaskRb3.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(
                    it, R.mipmap.all_search_icon_arrow_select_down
                ), null
            )
        }
        // A null bundle does nothing at all, not even clearing the stored list.
        bundle?.let {
            taskFragment.apply {
                mViewModel.taskType2SelectList.clear()
                @Suppress("UNCHECKED_CAST") val list = it.getSerializable("FragmentResult")
                        as MutableList<ProjectLevelBean>?
                if (!list.isNullOrEmpty()) {
                    mViewModel.taskType2SelectList.addAll(list)
                    mViewModel.rb3Text.set(mViewModel.taskType2SelectList.joinToString(
                        transform = TaskType2NameTransform
                    ))
                    // Only the first selected item's level becomes status; for example, picks with
                    // levels "2" and "5" send status "2".
                    mParams["status"] = mViewModel.taskType2SelectList[0].level
                    pageIndex = 1
                    mParams.put("pageIndex", pageIndex)
                    mViewModel.sendUiIntent(
                        AllSearchDetailTaskIntent.GetSearchTaskResult(
                            true,
                            RequestUtils.createJsonBody(JsonUtils.Gson2String(mParams)), taskTypeFlag
                        )
                    )
                }
            }
        }
    }
}
