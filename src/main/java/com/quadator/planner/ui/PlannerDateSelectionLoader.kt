/*
 * Applies a date picked from the planner calendar only once a full sync has finished. Otherwise it
 * shows a toast saying the planner is getting ready.
 */
package com.quadator.planner.ui

import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.basestylemodule.extensions.toNullable
import com.quadator.planner.R

import java.util.Date

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@DelicateCoroutinesApi
internal class PlannerDateSelectionLoader(
    private val fragment: PlannerFragment,
    private val date: Date?
) {
    internal suspend fun load() {
        // Read before switching to the main dispatcher, so this lookup runs in the caller's
        // context. A null sync record counts as not complete.
        val isFullSyncComplete = fragment.viewModel.getSyncInfo()?.isFullSyncComplete
        withContext(Dispatchers.Main) {
            if (date != null && isFullSyncComplete == true) {
                // Whether the drawer is open is read here, before the drawer is closed a few steps
                // below.
                fragment.viewModel.isFromCalendar =
                    fragment.plannerBinding.plannerDrawerContainer.isOpen
                fragment.viewModel.refreshOrResetToDate(date)
                fragment.plannerBinding.plannerDrawerContainer.closeDrawers()
                fragment.plannerEvents.onPlannerCalendarDateSelected(
                    goalName = fragment.currentGoal.toNullable(),
                    goalId = fragment.viewModel.currentGoalUid.toNullable()
                )
            } else {
                fragment.showToast(R.string.planner_is_getting_ready)
            }
        }
    }
}
