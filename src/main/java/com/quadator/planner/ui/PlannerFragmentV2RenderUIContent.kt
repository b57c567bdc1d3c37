/*
 * Builds the planner's date strip from fragment and view model state. Tapping a strip date stores
 * it and opens or closes the calendar through calendarInit. The toggle logs a view event only when
 * opening. Picking a date item logs the pick, swaps content for the shimmer and fetches planner
 * data for that date's epoch.
 */
package com.quadator.planner.ui

import android.view.View
import androidx.compose.runtime.Composable
import com.quadator.consumption.basestylemodule.extensions.toNullable
import java.time.LocalDate

internal class PlannerFragmentV2RenderUIContent(private val fragment: PlannerFragmentV2) {
    @Composable
    fun Content() {
        // These are read once per composition and passed in; isCalendarOpen goes in positionally
        // as the third argument.
        val isCalendarOpen = fragment.isCalendarOpen
        val selectedDate = fragment.viewModel.selectedDate
        val initialRange = fragment.initialRange
        DateScrollView(
            onclick = { date, show ->
                fragment.showLoader(state = true)
                fragment.viewModel.selectedDate = date
                fragment.isCalendarOpen = show
                fragment.calendarInit(show, date)
                fragment.buildTodayPill()
            },
            openCalendar = { isOpen ->
                if (isOpen) {
                    // Only opening is logged. Both opening and closing reinitialise the calendar
                    // with the view model's current selected date and rebuild the today pill.
                    fragment.plannerEvents.onPlannerCalendarViewed(
                        fragment.currentGoal.toNullable(),
                        fragment.viewModel.currentGoalUid.toNullable(),
                    )
                }
                fragment.isCalendarOpen = isOpen
                fragment.calendarInit(isOpen, fragment.viewModel.selectedDate)
                fragment.buildTodayPill()
            },
            isCalendarOpen,
            selectedDate = selectedDate,
            initialRangeStart = initialRange,
            onDateItemclick = {
                fragment.plannerEvents.onPlannerCalendarDateSelected(
                    fragment.currentGoal.toNullable(),
                    fragment.viewModel.currentGoalUid.toNullable(),
                )
                fragment.showLoader(state = true)
                fragment.plannerBinding.plannerContentContainer.visibility = View.GONE
                fragment.plannerBinding.shimmerComposeView.visibility = View.VISIBLE
                val epoch = fragment.viewModel.fetchEpochFromDate(it)
                fragment.viewModel.fetchPlannerData(epoch, fragment.viewModel.currentGoalUid)
                if (it == LocalDate.now()) {
                    // As with the month calendar, generic cards are force-refetched only for
                    // today's date. Any other date reloads only the planner data.
                    fragment.viewModel.fetchPlannerGenericCards(fragment.viewModel.currentGoalUid, forced = true)
                }
                fragment.buildTodayPill()
            },
        )
    }
}
