/*
 * Retrofit interface with one coroutine call that posts a SearchFile body to the file search
 * endpoint and returns a BaseData wrapping an SFileSearchPage.
 */
package com.prinotra.alpha.http

import com.prinotra.alpha.module.document.model.SFileSearchPage
import com.prinotra.alpha.module.document.model.request.SearchFile
import com.prinotra.alpha.mvibase.base.http.BaseData
import retrofit2.http.Body
import retrofit2.http.POST

interface SeaFileKotlinApiService {

    /**
     * sea file search
     */
    @POST("document-engine/api/v1/file/search")
    suspend fun seaFileSearch(@Body request: SearchFile): BaseData<SFileSearchPage>


}
