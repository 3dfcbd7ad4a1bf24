/*
 * Connects the fragment to refresh events by collecting the bus flow, keyed by the simple class
 * name of RefreshAllSearchTaskInfo, with an InitDataEventCollector. The call returns only when
 * that flow completes.
 */
package com.prinotra.alpha.module.allsearch.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.prinotra.alpha.mvibase.eventbus.Event
import com.prinotra.alpha.mvibase.eventbus.FlowEventBus

suspend fun observeRefreshEvents(lifecycleOwner: LifecycleOwner, minState: Lifecycle.State, fragment: AllSearchDetailTaskFragment) {
    FlowEventBus.getFlow(Event.RefreshAllSearchTaskInfo::class.java.simpleName).collect(InitDataEventCollector(lifecycleOwner, minState, fragment))
}
