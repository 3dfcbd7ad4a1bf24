/*
 * History states: INIT and DELETE carry no data, while SUCCESS holds a nullable list of strings.
 */
package com.prinotra.alpha.module.allsearch.state

sealed class QuerySearchHistoryUiState {
    object INIT : QuerySearchHistoryUiState()
    object DELETE : QuerySearchHistoryUiState()
    data class SUCCESS(val models: List<String>?): QuerySearchHistoryUiState()
}
