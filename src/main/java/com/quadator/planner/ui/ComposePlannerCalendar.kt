package com.quadator.planner.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.quadator.core.designsystem.component.CalendarView
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import java.time.LocalDate

/**
 * The planner's month calendar, opened on the month of [date] with [date] selected. The arrows
 * page the shown month here; picking a day hands it to [onDateSelected].
 */
@Composable
fun ComposePlannerCalendar(date: LocalDate, onDateSelected: (LocalDate) -> Unit) {
    BlendiarmusTheme {
        var currentMonth by remember(date) { mutableStateOf(date.withDayOfMonth(1)) }
        CalendarView(
            selectedDate = date,
            onDateSelected = onDateSelected,
            currentMonth = currentMonth,
            onMonthChanged = { currentMonth = it },
        )
    }
}
