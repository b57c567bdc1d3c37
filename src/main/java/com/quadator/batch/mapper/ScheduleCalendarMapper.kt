/*
 * Builds the list of calendar day cells shown for a schedule and finds the position of a date in
 * it. The range is widened through getWeekRange at both ends, and every cell starts inactive, with
 * today flagged.
 */
package com.quadator.batch.mapper

import com.quadator.batch.customModels.CalendarDay
import com.quadator.batch.util.getDatesBetween
import com.quadator.batch.util.getDay3LettersName
import com.quadator.batch.util.getWeekRange
import com.quadator.batch.util.isCurrentDate
import com.quadator.batch.util.toDate
import com.quadator.batch.util.toLocalDate
import java.time.LocalDate
import java.util.Date

fun getCalendarDaysBetween(startDate: Date, endDate: Date): List<CalendarDay> {
    val calendarDays = mutableListOf<CalendarDay>()
    // The start uses the first element of its week range and the end uses the second, so the list
    // can reach past the given dates.
    val daysBetween = getDatesBetween(
        startDate = getWeekRange(startDate.toLocalDate()).first.toDate(),
        endDate = getWeekRange(endDate.toLocalDate()).second.toDate()
    )

    for (date in daysBetween) {
        val day = CalendarDay(
            day = date.dayOfMonth,
            dayText = getDay3LettersName(date.toDate()),
            isActive = false,
            isToday = isCurrentDate(date),
            date = date.toDate()
        )
        calendarDays.add(day)
    }

    return calendarDays
}

fun List<CalendarDay>.findPosition(date: Date): Int {
    // Returns the last matching index, or 0 when no date matches, which cannot be told apart from
    // a match at the first cell.
    var index = 0
    for ((i, item) in withIndex()) {
        if (item.date == date) {
            index = i
        }
    }
    return index
}
