/*
 * Closed set of task search states; REFRESH and LOADMORE hold the same nullable TaskListEntity and
 * differ only by type.
 */
package com.prinotra.alpha.module.allsearch.state

import com.prinotra.alpha.module.task.model.TaskListEntity

sealed class SearchDetailTaskState {
    object INIT : SearchDetailTaskState()
    data class REFRESH(val models: TaskListEntity?) : SearchDetailTaskState()
    data class LOADMORE(val models: TaskListEntity?) : SearchDetailTaskState()
}
