/*
 * Paged approval results: the INIT object, or REFRESH and LOADMORE, each holding a nullable
 * ItemPageEntity<ApproveEntity>.
 */
package com.prinotra.alpha.module.allsearch.state

import com.prinotra.alpha.module.approve.model.ApproveEntity
import com.prinotra.alpha.provider.http.httpmodel.ItemPageEntity

sealed class SearchDetailApproveState {
    object INIT : SearchDetailApproveState()
    data class REFRESH(val models: ItemPageEntity<ApproveEntity>?): SearchDetailApproveState()
    /**
     * Has the same payload type as REFRESH, so only the case tells the two apart.
     */
    data class LOADMORE(val models: ItemPageEntity<ApproveEntity>?): SearchDetailApproveState()
}
