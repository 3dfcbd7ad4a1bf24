/*
 * Runs a task search through the repository and publishes the result as either a refresh or a
 * load-more state. handleIntent takes a GetSearchTaskResult intent, uses its flag to choose which
 * repository query to call with the intent's body, and wraps the result in REFRESH or LOADMORE
 * depending on isRefresh. The class also holds mutable selection lists, filter lists and three
 * ObservableField labels, which this class never reads or changes itself.
 */
package com.prinotra.alpha.module.allsearch.viewmodel

import androidx.databinding.ObservableField

import com.prinotra.alpha.module.allsearch.http.AllSearchRepository
import com.prinotra.alpha.module.allsearch.state.AllSearchDetailTaskIntent
import com.prinotra.alpha.module.allsearch.state.SearchDetailTaskAllState
import com.prinotra.alpha.module.allsearch.state.SearchDetailTaskState
import com.prinotra.alpha.module.project.model.ProjectLevelBean
import com.prinotra.alpha.mvibase.base.BaseViewModel
import com.prinotra.alpha.mvibase.base.IUiIntent

class AllSearchDetailTaskViewModel(private val allSearchRepository: AllSearchRepository) :
    BaseViewModel<SearchDetailTaskAllState, AllSearchDetailTaskIntent>() {
    /**
     * Both selection lists are vars, so callers may swap in a new list as well as mutate the
     * current one.
     */
    var customerSelectedList = ArrayList<String>()  //客户选择的人
    var taskProjectSelectedList = ArrayList<String>()  //项目选择的人

    /**
     * ObservableField notifies its observers whenever set is called, so changing a label reaches
     * anything observing it.
     */
    val rb1Text = ObservableField("已选(1)")
    val rb2Text = ObservableField("负责的")
    val rb3Text = ObservableField("未完成")
    val taskTypeSelectList: MutableList<ProjectLevelBean> = ArrayList()  //任务过滤器
    val taskType2SelectList: MutableList<ProjectLevelBean> = ArrayList()  //任务过滤器

    /**
     * State starts at INIT until the first search succeeds.
     */
    override fun initUiState(): SearchDetailTaskAllState {
        return SearchDetailTaskAllState(SearchDetailTaskState.INIT)
    }

    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is AllSearchDetailTaskIntent.GetSearchTaskResult -> {
                requestDataWithFlow(
                    isThrowException = true,
                    block = {
                        when (intent.taskTypeFlag) {
                            0 -> allSearchRepository.queryResponsibleTasksList(intent.body)
                            1 -> allSearchRepository.queryCreatedTaskList(intent.body)
                            2 -> allSearchRepository.queryAttentionTaskList(intent.body)
                            else -> {
                                allSearchRepository.queryResponsibleTasksList(intent.body)
                            }
                        }
                    },
                    success = { result ->
                        sendUiState {
                            // Only searchDetailTaskState is replaced; copy keeps every other field
                            // of the current state.
                            when (intent.isRefresh) {
                                true -> copy(searchDetailTaskState = SearchDetailTaskState.REFRESH(result))
                                false -> copy(searchDetailTaskState = SearchDetailTaskState.LOADMORE(result))
                            }
                        }
                    }
                )
            }
        }
    }


}
