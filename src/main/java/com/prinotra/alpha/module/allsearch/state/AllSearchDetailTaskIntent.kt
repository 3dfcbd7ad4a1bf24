/*
 * Sealed intent type whose only case asks for task search results, sent as a RequestBody that is
 * already built.
 */
package com.prinotra.alpha.module.allsearch.state

import com.prinotra.alpha.mvibase.base.IUiIntent

import okhttp3.RequestBody

import retrofit2.http.Body

/**
 * Description   搜索界面 -任务页面意图
 */
sealed class AllSearchDetailTaskIntent : IUiIntent {

    /**
     * taskTypeFlag is 0 when the caller leaves it out.
     */
    data class GetSearchTaskResult(
        val isRefresh: Boolean,
        @Body val body : RequestBody,
        val taskTypeFlag: Int = 0
    ) : AllSearchDetailTaskIntent()
}
