/*
 * Closed set of project search states; REFRESH and LOADMORE differ only by type, each holding one
 * nullable NewProjectDataEntity.
 */
package com.prinotra.alpha.module.allsearch.state

import com.prinotra.alpha.module.project.model.NewProjectDataEntity

sealed class SearchDetailProjectState {
    object INIT : SearchDetailProjectState()
    data class REFRESH(val models: NewProjectDataEntity?) : SearchDetailProjectState()
    data class LOADMORE(val models: NewProjectDataEntity?) : SearchDetailProjectState()
}
