/*
 * Narrows a SearchDetailTaskAllState flow to its searchDetailTaskState part. Each collect
 * subscribes to the wrapped flow through a new extractor, and repeated equal states are passed on
 * every time.
 */
package com.prinotra.alpha.module.allsearch.fragment

import com.prinotra.alpha.module.allsearch.state.SearchDetailTaskAllState
import com.prinotra.alpha.module.allsearch.state.SearchDetailTaskState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchDetailTaskStateFlow(
    private val flow: Flow<SearchDetailTaskAllState>
) : Flow<SearchDetailTaskState> {

    override suspend fun collect(collector: FlowCollector<SearchDetailTaskState>) {
        flow.collect(SearchDetailTaskStateExtractor(collector))
    }
}
