/*
 * Re-runs the fragment's search from the first page when a refresh event comes off the event bus.
 * Each emitted event first waits in whenStateAtLeast until the lifecycle reaches minState. Only a
 * RefreshAllSearchTaskInfo whose msg is "refreshData" then acts: it resets the fragment's
 * pageIndex, writes it into mParams and sends a GetSearchTaskResult intent to the fragment's view
 * model. Any other event passes through with no effect.
 */
package com.prinotra.alpha.module.allsearch.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStateAtLeast
import com.prinotra.alpha.module.allsearch.state.AllSearchDetailTaskIntent
import com.prinotra.alpha.mvibase.eventbus.Event
import com.prinotra.api.RequestUtils
import com.prinotra.architecture.util.JsonUtils
import kotlinx.coroutines.flow.FlowCollector

class InitDataEventCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val fragment: AllSearchDetailTaskFragment
) : FlowCollector<Event> {

    override suspend fun emit(value: Event) {
        val event = value
        val lifecycle = lifecycleOwner.lifecycle
        // The block runs only while the lifecycle is at least minState, so emit stays suspended
        // and no request goes out while the fragment is below that state.
        lifecycle.whenStateAtLeast(minState) {
            when (event) {
                is Event.RefreshAllSearchTaskInfo -> {
                    // The match is exact, so a refresh event with any other msg is dropped.
                    if (event.msg == "refreshData") {
                        // The body is rebuilt from the current mParams, so filters already chosen
                        // stay in the request. The reload replaces the list, so it starts at the
                        // first page.
                        fragment.pageIndex = 1
                        fragment.mParams["pageIndex"] = fragment.pageIndex
                        fragment.mViewModel.sendUiIntent(
                            AllSearchDetailTaskIntent.GetSearchTaskResult(
                                true,
                                RequestUtils.createJsonBody(JsonUtils.Gson2String(fragment.mParams)),
                                fragment.taskTypeFlag
                            )
                        )
                    }
                }
                else -> {
                }
            }
        }
    }
}
