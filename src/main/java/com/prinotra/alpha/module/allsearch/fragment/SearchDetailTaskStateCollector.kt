/*
 * Applies each SearchDetailTaskState to the fragment's list. REFRESH and LOADMORE both stop the
 * refresh and load-more indicators on sd_task_srl. When models is non-null, they then set
 * load-more from whether the page has items and hand the data to mAdapter.bindData. REFRESH binds
 * with true even when the page is empty. LOADMORE binds with false, and only for a non-empty page.
 * INIT and other states do nothing.
 */
package com.prinotra.alpha.module.allsearch.fragment

import com.prinotra.alpha.R
import com.prinotra.alpha.module.allsearch.state.SearchDetailTaskState
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.coroutines.flow.FlowCollector

class SearchDetailTaskStateCollector(
    private val fragment: AllSearchDetailTaskFragment
) : FlowCollector<SearchDetailTaskState> {

    override suspend fun emit(value: SearchDetailTaskState) {
        when (value) {
            is SearchDetailTaskState.INIT -> {
            }
            is SearchDetailTaskState.REFRESH -> {
                //下拉刷新
                fragment.view!!.findViewById<SmartRefreshLayout>(R.id.sd_task_srl)
                    .finishRefresh()
                fragment.view!!.findViewById<SmartRefreshLayout>(R.id.sd_task_srl)
                    .finishLoadmore()
                //列表数据
                value.models?.let {
                    // A page with 0 items turns load-more off; any page with items, even a short
                    // last one, keeps it on, so paging ends only after one request returns empty.
                    fragment.view!!.findViewById<SmartRefreshLayout>(R.id.sd_task_srl)
                        .setEnableLoadmore(it.data.isNotEmpty())
                    fragment.mAdapter.bindData(
                        true,
                        it.data
                    )
                }
            }
            is SearchDetailTaskState.LOADMORE -> {
                //加载更多
                fragment.view!!.findViewById<SmartRefreshLayout>(R.id.sd_task_srl)
                    .finishRefresh()
                fragment.view!!.findViewById<SmartRefreshLayout>(R.id.sd_task_srl)
                    .finishLoadmore()

                value.models?.let {
                    fragment.view!!.findViewById<SmartRefreshLayout>(R.id.sd_task_srl)
                        .setEnableLoadmore(it.data.isNotEmpty())

                    // An empty page leaves the rows already bound untouched.
                    if (it.data.isNotEmpty()) {
                        fragment.mAdapter.bindData(false, it.data)
                    }
                }
            }
            else -> {
            }
        }
    }
}
