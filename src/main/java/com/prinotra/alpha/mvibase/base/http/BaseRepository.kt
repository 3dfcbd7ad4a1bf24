/*
 * Runs a suspending request and tags its response with a ReqState.
 */
package com.prinotra.alpha.mvibase.base.http

open class BaseRepository {

    suspend fun <T> executeRequest(
        block: suspend () -> BaseData<T>
    ): BaseData<T> {
        val respData = block.invoke()
        // Either condition is enough: succeed=false with a non-null result still gives Success.
        respData.state = if (respData.succeed || respData.result != null) ReqState.Success else ReqState.Error
        return respData
    }
}
