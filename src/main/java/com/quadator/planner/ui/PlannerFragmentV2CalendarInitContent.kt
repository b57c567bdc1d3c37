/*
 * Shows the themed month calendar for the planner. Picking a date puts the fragment into its
 * loading state with the shimmer visible and saves the date in the view model. It then refetches
 * that day's planner data, closes the calendar and rebuilds the date strip and today pill.
 */
package com.quadator.planner.ui

import android.view.View
import androidx.compose.runtime.Composable
import com.quadator.consumption.basestylemodule.extensions.toNullable
import com.quadator.core.designsystem.component.CalendarView
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import java.time.LocalDate

internal class PlannerFragmentV2CalendarInitContent(private val date: LocalDate, private val fragment: PlannerFragmentV2) {
    @Composable
    fun Content() {
        BlendiarmusTheme {
            // Month paging only calls updateSelectedMonth, so browsing months never changes the
            // selected date or triggers a fetch.
            val selectedMonth = fragment.viewModel.selectedMonth
            // initialRange is copied after updateSelectedDate, so the date strip starts from the
            // picked date. For example, picking 2024-03-10 makes the strip's initialRangeStart
            // that day.
            CalendarView(
                selectedDate = date,
                onDateSelected = { localDate ->
                    fragment.showLoader(state = true)
                    fragment.viewModel.updateSelectedDate(localDate)
                    fragment.initialRange = fragment.viewModel.selectedDate
                    fragment.isCalendarOpen = false
                    fragment.showLoader(state = true)
                    fragment.plannerBinding.plannerContentContainer.visibility = View.GONE
                    fragment.plannerBinding.shimmerComposeView.visibility = View.VISIBLE
                    val epoch = fragment.viewModel.fetchEpochFromDate(localDate)
                    fragment.viewModel.fetchPlannerData(epoch, fragment.viewModel.currentGoalUid)
                    if (localDate == LocalDate.now()) {
                        // Generic cards are force-refetched only when the picked date is today.
                        // Other days reload just the planner data for that date's epoch.
                        fragment.viewModel.fetchPlannerGenericCards(fragment.viewModel.currentGoalUid, forced = true)
                    }
                    fragment.isCalendarOpen = false
                    fragment.calendarInit(fragment.isCalendarOpen, fragment.viewModel.selectedDate)
                    fragment.buildTodayPill()
                    fragment.plannerEvents.onPlannerCalendarDateSelected(
                        fragment.currentGoal.toNullable(),
                        fragment.viewModel.currentGoalUid.toNullable(),
                    )
                },
                currentMonth = selectedMonth,
                onMonthChanged = {
                    fragment.viewModel.updateSelectedMonth(it)
                },
            )
        }
    }
}
