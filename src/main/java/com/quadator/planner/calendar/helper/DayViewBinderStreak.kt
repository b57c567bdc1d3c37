/*
 * Holds a streak's start and end dates for calendar day binding.
 */
package com.quadator.planner.calendar.helper

import java.time.LocalDate

data class DayViewBinderStreak(
    val startDate: LocalDate,
    val endDate: LocalDate
)
