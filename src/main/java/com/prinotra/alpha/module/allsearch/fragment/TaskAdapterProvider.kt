/*
 * Creates a new TaskNewAdapter on each call, for use as a factory function.
 */
package com.prinotra.alpha.module.allsearch.fragment

import com.prinotra.alpha.module.task.view.adapter.TaskNewAdapter

internal object TaskAdapterProvider : () -> TaskNewAdapter {
    override fun invoke(): TaskNewAdapter = TaskNewAdapter()
}
