/*
 * Loads and clears the search history through the dao carried in each intent, and reports the
 * outcome as a history state. Both actions run on the IO dispatcher in viewModelScope, so they are
 * cancelled when the ViewModel is cleared. Loading runs only when a login user id is present, yet
 * that id is not used in the query. Any other intent is ignored.
 */
package com.prinotra.alpha.module.allsearch.viewmodel

import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.LogUtils
import com.prinotra.alpha.module.allsearch.http.AllSearchRepository
import com.prinotra.alpha.module.allsearch.state.AllSearchIntent
import com.prinotra.alpha.module.allsearch.state.AllSearchState
import com.prinotra.alpha.module.allsearch.state.QuerySearchHistoryUiState
import com.prinotra.alpha.mvibase.base.BaseViewModel
import com.prinotra.alpha.mvibase.base.IUiIntent
import com.prinotra.alpha.provider.util.LoginInfoUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AllSearchViewModel(private val editRepo: AllSearchRepository) :
    BaseViewModel<AllSearchState, AllSearchIntent>() {

    override fun initUiState(): AllSearchState {
        return AllSearchState(QuerySearchHistoryUiState.INIT)
    }

    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is AllSearchIntent.QuerySearchHistory -> {
                // If no user id is returned, nothing is launched and no state is sent, so the UI
                // keeps its previous state.
                LoginInfoUtils.getLoginUserId()?.let {uid ->
                    viewModelScope.launch(Dispatchers.IO) {
                        val allSearchEntities = intent.dao.getAll()
                        // The safe call allows getAll to return null; the log then shows "null".
                        LogUtils.d("拿到数据后展示-----${allSearchEntities?.joinToString("")}")
                        sendUiState {
                            copy(QuerySearchHistoryUiState.SUCCESS(allSearchEntities))
                        }
                    }
                }
            }

            is AllSearchIntent.DeleteHistory -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // The DELETE state is sent only after deleteAll returns, because both steps
                    // run in order in the same coroutine.
                    intent.dao.deleteAll()
                    sendUiState {
                        copy(QuerySearchHistoryUiState.DELETE)
                    }
                }
            }

            else -> {
            }
        }
    }


}
