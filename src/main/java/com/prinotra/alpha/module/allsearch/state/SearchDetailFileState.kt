/*
 * Closed set of states a file search list can be in, so a when over it can cover every case.
 */
package com.prinotra.alpha.module.allsearch.state

import com.prinotra.alpha.module.document.model.SFileSearchEntity

sealed class SearchDetailFileState {
    object INIT : SearchDetailFileState()
    /**
     * Both list states accept a null list as well as an empty one.
     */
    data class REFRESH(val models: List<SFileSearchEntity>?) : SearchDetailFileState()
    data class LOADMORE(val models: List<SFileSearchEntity>?) : SearchDetailFileState()
    data class ERROR(val errorMessage: String) : SearchDetailFileState()
    data class EMPTY(val message: String) : SearchDetailFileState()
}
