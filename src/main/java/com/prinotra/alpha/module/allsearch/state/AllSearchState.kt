/*
 * Wraps a QuerySearchHistoryUiState so it can serve as an IUiState.
 */
package com.prinotra.alpha.module.allsearch.state

import com.prinotra.alpha.mvibase.base.IUiState

data class AllSearchState(
        val querySearchHistoryUiState: QuerySearchHistoryUiState
): IUiState
