/*
 * Waits the given delay, then either scrolls the planner to the date or hands it back to the
 * fragment for another delayed try.
 */
package com.quadator.planner.ui

import androidx.paging.ExperimentalPagingApi

import java.util.Date

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.delay

@ExperimentalPagingApi
@DelicateCoroutinesApi
internal class PlannerScrollToDateWithDelay(
    private val delayMillis: Long,
    private val fragment: PlannerFragment,
    private val date: Date,
    private val timeStamp: Long
) {
    internal suspend fun run() {
        // Cancelling the caller's coroutine ends the wait here, so neither branch runs.
        delay(delayMillis)
        // Tries again later while the controller still has a model build pending
        if (fragment.epoxyController.hasPendingModelBuild()) {
            fragment.scrollToDateWithDelay(date, timeStamp)
        } else {
            fragment.scrollToDate(date, timeStamp)
        }
    }
}
