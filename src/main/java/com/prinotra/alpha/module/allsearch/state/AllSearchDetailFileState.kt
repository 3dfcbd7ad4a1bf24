package com.prinotra.alpha.module.allsearch.state

import com.prinotra.alpha.mvibase.base.IUiState

/**
 * Description   搜索界面-文件页面状态
 */
data class AllSearchDetailFileState(
    val searchDetailFileState: SearchDetailFileState
) : IUiState
