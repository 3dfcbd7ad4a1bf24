/*
 * Turns search-detail intents into repository calls and publishes their results. Project search
 * results go into the persistent UI state, role ids are collected into rolesIdList, and a
 * permission query result is sent once together with the clicked project.
 */
package com.prinotra.alpha.module.allsearch.viewmodel

import androidx.databinding.ObservableField
import com.blankj.utilcode.util.LogUtils
import com.prinotra.alpha.module.allsearch.http.AllSearchRepository
import com.prinotra.alpha.module.allsearch.state.AllSearchDetailProjectIntent
import com.prinotra.alpha.module.allsearch.state.GetRolesIDState
import com.prinotra.alpha.module.allsearch.state.ProjectClickSingleUiState
import com.prinotra.alpha.module.allsearch.state.SearchDetailProjectAllState
import com.prinotra.alpha.module.allsearch.state.SearchDetailProjectState
import com.prinotra.alpha.module.project.view.adapters.ProjectListAdapter
import com.prinotra.alpha.mvibase.base.BaseViewModel
import com.prinotra.alpha.mvibase.base.IUiIntent

class AllSearchDetailProjectViewModel(private val editRepo: AllSearchRepository)
    : BaseViewModel<SearchDetailProjectAllState, AllSearchDetailProjectIntent>() {

    /**
     * Filled only by the GetRolesId intent, and each response replaces the earlier contents.
     */
    var rolesIdList = mutableListOf<Long>()
    val rb1Text = ObservableField<String>("进行中")  // 进行中
    val rb2Text = ObservableField<String>("我关注的") // 我关注的
    val rb3Text = ObservableField<String>("已加入的") // 已加入的

    /*页码*/
    var pageIndex = 1

    val mAdapter by lazy { ProjectListAdapter() }

    /**
     * Both sub-states start at INIT until the first response arrives.
     */
    override fun initUiState(): SearchDetailProjectAllState {
        return SearchDetailProjectAllState(
            SearchDetailProjectState.INIT,
            GetRolesIDState.INIT
        )
    }

    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is AllSearchDetailProjectIntent.GetSearchProjectResult -> requestDataWithFlow(!intent.isFromGesture, {
                editRepo.projectQueryAll(intent.body)
            }, {
                sendUiState {
                    // isRefresh picks the state: true wraps the result as REFRESH(it), false as
                    // LOADMORE(it), so the screen can tell the two apart.
                    copy(
                        searchDetailProjectState = if (intent.isRefresh) SearchDetailProjectState.REFRESH(it)
                        else SearchDetailProjectState.LOADMORE(it)
                    )
                }
            }, {
            })
            AllSearchDetailProjectIntent.GetRolesId -> requestDataWithFlow(false, {
                editRepo.getRolesId()
            }, {
                // Clearing first keeps ids from the latest response only, so a null response
                // leaves the list empty.
                rolesIdList.clear()
                it?.forEach { role ->
                    rolesIdList.add(role.id)
                }
            }, {
                // This callback only logs its argument, and rolesIdList keeps whatever it held
                // before.
                LogUtils.d(it)
            })

            is AllSearchDetailProjectIntent.PermissionQuery ->
                requestDataWithFlow(true, {
                    // A null uid is sent as an empty string.
                    editRepo.permissionQuery(intent.uid ?: "", intent.type, intent.projectEntity.pkId)
                }, {
                    // The result is sent as a single-shot state paired with the clicked project
                    // and is not kept in the persistent UI state.
                    sendSingleUiState(ProjectClickSingleUiState(intent.projectEntity, it))
                })
            else -> {
            }

        }
    }
}
