/*
 * Wraps a SearchDetailApproveState so it can serve as an IUiState.
 */
package com.prinotra.alpha.module.allsearch.state

import com.prinotra.alpha.mvibase.base.IUiState

data class SearchDetailApproveAllState(
        val searchDetailApproveState: SearchDetailApproveState
): IUiState
