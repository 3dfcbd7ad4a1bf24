/*
 * Runs customer searches for the all-search detail screen. A GetSearchCustomerResult intent
 * triggers the repository query. The outcome is published through copy as a REFRESH, LOADMORE or
 * ERROR state.
 */
package com.prinotra.alpha.module.allsearch.viewmodel

import com.prinotra.alpha.module.allsearch.http.AllSearchRepository
import com.prinotra.alpha.module.allsearch.state.AllSearchDetailCustomerIntent
import com.prinotra.alpha.module.allsearch.state.AllSearchDetailCustomerState
import com.prinotra.alpha.module.allsearch.state.SearchDetailCustomerState
import com.prinotra.alpha.module.customer.model.CustomerEntity
import com.prinotra.alpha.mvibase.base.BaseViewModel
import com.prinotra.alpha.mvibase.base.IUiIntent
import com.prinotra.alpha.provider.http.httpmodel.ItemPageEntity

class AllSearchDetailCustomerViewModel(private val customerRepo: AllSearchRepository) : BaseViewModel<AllSearchDetailCustomerState, AllSearchDetailCustomerIntent>() {
    override fun initUiState(): AllSearchDetailCustomerState {
        return AllSearchDetailCustomerState(SearchDetailCustomerState.INIT)
    }

    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is AllSearchDetailCustomerIntent.GetSearchCustomerResult -> {
                // The first argument is always true here, unlike the approve search, which derives
                // it from the gesture flag.
                requestDataWithFlow(
                    true,
                    { customerRepo.customerQuery(intent.params) },
                    {
                        it ?: ItemPageEntity<CustomerEntity>()
                        sendUiState {
                            // A refresh with a null result publishes an empty ItemPageEntity, so
                            // that state always holds a page. A load-more passes the result
                            // through unchanged, null included.
                            copy(if (intent.isRefresh) SearchDetailCustomerState.REFRESH(it ?: ItemPageEntity()) else SearchDetailCustomerState.LOADMORE(it))
                        }
                    },
                    { message ->
                        sendUiState {
                            // A failure replaces the current state with ERROR, carrying the
                            // message from the error callback.
                            copy(SearchDetailCustomerState.ERROR(message))
                        }
                    }
                )
            }
        }
    }
}
