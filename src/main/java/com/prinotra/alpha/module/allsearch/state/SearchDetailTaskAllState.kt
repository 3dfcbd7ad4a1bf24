/*
 * Wraps the task search state as a single UI state value.
 */
package com.prinotra.alpha.module.allsearch.state

import com.prinotra.alpha.mvibase.base.IUiState

data class SearchDetailTaskAllState(val searchDetailTaskState: SearchDetailTaskState) : IUiState
