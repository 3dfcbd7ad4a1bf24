/*
 * Handles the result of the project picker. It refills the view model's taskProjectSelectedList
 * with the ids of the selected items and switches the filter icon to match. A non-empty selection
 * then requests the search again from page one, with the ids in mParams.
 */
package com.prinotra.alpha.module.allsearch.fragment

import com.blankj.utilcode.util.LogUtils
import com.prinotra.alpha.R
import com.prinotra.alpha.databinding.FragmentAllSearchDetailTaskBinding
import com.prinotra.alpha.module.allsearch.state.AllSearchDetailTaskIntent
import com.prinotra.alpha.module.approve.common.interfaces.Selectable
import com.prinotra.alpha.module.approve.create.view.CommonCallBack
import com.prinotra.api.RequestUtils
import com.prinotra.architecture.util.JsonUtils

class TaskProjectSelectCallBack(
    private val fragment: AllSearchDetailTaskFragment,
    private val binding: FragmentAllSearchDetailTaskBinding
) : CommonCallBack {

    override fun onResultCallBack(selectables: List<Selectable>) {
        LogUtils.d(selectables.joinToString())
        fragment.mViewModel.taskProjectSelectedList.clear()
        // An empty selection clears the list and resets the icon, and sends no request.
        if (selectables.isEmpty()) {
            binding.sdFilterImg.setImageResource(R.mipmap.all_search_icon_filter_unselect)
        } else {
            binding.sdFilterImg.setImageResource(R.mipmap.all_search_icon_filter_select)
            // Ids are added in the order given, and duplicates are kept.
            selectables.forEach {
                fragment.mViewModel.taskProjectSelectedList.add(it.id)
            }
            // Storing the ids in mParams means any later body built from mParams, such as a
            // refresh, filters by these projects too.
            fragment.mParams["matterIds"] = fragment.mViewModel.taskProjectSelectedList
            // A new filter restarts paging, so after scrolling to page 3 the next request asks for
            // page 1.
            fragment.pageIndex = 1
            fragment.mParams["pageIndex"] = fragment.pageIndex
            fragment.mViewModel.sendUiIntent(
                AllSearchDetailTaskIntent.GetSearchTaskResult(
                    true,
                    RequestUtils.createJsonBody(JsonUtils.Gson2String(fragment.mParams)),
                    fragment.taskTypeFlag
                )
            )
        }
    }
}
