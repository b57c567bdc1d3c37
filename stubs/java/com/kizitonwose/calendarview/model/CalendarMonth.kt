// Stand-in for CalendarView 1.x's com.kizitonwose.calendarview.model.CalendarMonth (kizitonwose/CalendarView on
// JitPack, which no registry here serves): a month and its grid of weeks (days of the months around it included).
package com.kizitonwose.calendarview.model

import java.io.Serializable
import java.time.YearMonth

data class CalendarMonth(
    val yearMonth: YearMonth,
    val weekDays: List<List<CalendarDay>>
) : Serializable {
    val year: Int = yearMonth.year
    val month: Int = yearMonth.monthValue
}
