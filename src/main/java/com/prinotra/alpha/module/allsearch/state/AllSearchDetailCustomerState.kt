package com.prinotra.alpha.module.allsearch.state

import com.prinotra.alpha.mvibase.base.IUiState

/**
 * Description   搜索界面-客户页面状态
 */
data class AllSearchDetailCustomerState(
    val searchDetailCustomerState: SearchDetailCustomerState
) : IUiState
