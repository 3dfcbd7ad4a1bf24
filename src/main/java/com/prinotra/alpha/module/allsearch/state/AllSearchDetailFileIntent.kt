/*
 * Sealed intent type whose only case asks for file search results, filtered by a list of file
 * types.
 */
package com.prinotra.alpha.module.allsearch.state

import com.prinotra.alpha.mvibase.base.IUiIntent

import java.util.HashMap

/**
 * Description   搜索界面 -文件页面意图
 */
sealed class AllSearchDetailFileIntent : IUiIntent {

    /**
     * ftype is passed next to params, not inside the map; isFromGesture defaults to false.
     */
    data class GetSearchFileResult(
        val isRefresh: Boolean,
        val ftype: List<String>,
        val params: HashMap<String, Any>,
        val isFromGesture: Boolean = false
    ) : AllSearchDetailFileIntent()

}
