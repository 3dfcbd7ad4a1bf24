/*
 * Pairs the project search state with the roles ID state so both update as one UI state value.
 */
package com.prinotra.alpha.module.allsearch.state

import com.prinotra.alpha.mvibase.base.IUiState

data class SearchDetailProjectAllState(
    val searchDetailProjectState: SearchDetailProjectState,
    val getRolesIDState: GetRolesIDState
    ) : IUiState
