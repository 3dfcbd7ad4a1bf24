/*
 * Sealed intent type whose only case asks for customer search results.
 */
package com.prinotra.alpha.module.allsearch.state

import com.prinotra.alpha.mvibase.base.IUiIntent

import java.util.HashMap

/**
 * Description   搜索界面 -客户页面意图
 */
sealed class AllSearchDetailCustomerIntent : IUiIntent {
    /**
     * It has no gesture flag, unlike the approval and file intents.
     */
    data class GetSearchCustomerResult(
        val isRefresh: Boolean,
        val params: HashMap<String, Any>
    ) : AllSearchDetailCustomerIntent()
}
