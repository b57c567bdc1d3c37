/*
 * One streak as a date range, with both ends as LocalDate.
 */
package com.quadator.unacademyhome.calendar.models

import java.time.LocalDate

data class DayViewBinderStreak(
    val startDate: LocalDate,
    val endDate: LocalDate
)
