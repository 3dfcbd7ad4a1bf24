/*
 * Sealed intent type whose only case asks for a page of approval search results.
 */
package com.prinotra.alpha.module.allsearch.state

import com.prinotra.alpha.mvibase.base.IUiIntent

import java.util.HashMap

/**
 * Description   搜索界面 -审批页面意图
 */
sealed class AllSearchDetailApproveIntent : IUiIntent {

    /**
     * isFromGesture defaults to false, so callers not started by a gesture can leave it out.
     */
    data class GetSearchApproveResult(
        val isRefresh: Boolean,
        val params: HashMap<String, @JvmSuppressWildcards Any>,
        val isFromGesture: Boolean = false
    ) : AllSearchDetailApproveIntent()
}
