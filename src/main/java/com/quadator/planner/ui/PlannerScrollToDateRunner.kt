/*
 * Queues a scroll to a date on the planner list. The fragment's runnable for that date and
 * timestamp is stored on the fragment and then posted to the list.
 */
package com.quadator.planner.ui

import androidx.paging.ExperimentalPagingApi

import java.util.Date

import kotlinx.coroutines.DelicateCoroutinesApi

@ExperimentalPagingApi
@DelicateCoroutinesApi
internal class PlannerScrollToDateRunner(
    private val fragment: PlannerFragment,
    private val date: Date,
    private val timeStamp: Long
) {
    internal fun run() {
        // Does nothing when the binding or the list is null.
        fragment._plannerBinding?.plannerRecyclerview?.apply {
            val runnable = fragment.RecyclerRunnable(date, timeStamp)
            fragment.recyclerRunnable = runnable
            post(runnable)
        }
    }
}
