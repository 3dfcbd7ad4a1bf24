/*
 * Turns a collector of SearchDetailTaskState into a collector of SearchDetailTaskAllState by
 * forwarding each value's searchDetailTaskState field, one for one and in order.
 */
package com.prinotra.alpha.module.allsearch.fragment

import com.prinotra.alpha.module.allsearch.state.SearchDetailTaskAllState
import com.prinotra.alpha.module.allsearch.state.SearchDetailTaskState
import kotlinx.coroutines.flow.FlowCollector

class SearchDetailTaskStateExtractor(
    private val collector: FlowCollector<SearchDetailTaskState>
) : FlowCollector<SearchDetailTaskAllState> {

    override suspend fun emit(value: SearchDetailTaskAllState) {
        collector.emit(value.searchDetailTaskState)
    }
}
