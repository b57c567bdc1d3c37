/*
 * Factory whose every call builds a new seven-day fetch observer bound to the given planner view
 * model.
 */
package com.quadator.unacademyhome.planner.ui

import androidx.lifecycle.Observer
import androidx.work.WorkInfo

internal class SevenDaysDataFetchWorkInfoObserverProvider(val viewModel: PlannerViewModel) : () -> Observer<List<WorkInfo>> {
    override fun invoke(): Observer<List<WorkInfo>> = SevenDaysDataFetchWorkInfoObserver(this)
}
