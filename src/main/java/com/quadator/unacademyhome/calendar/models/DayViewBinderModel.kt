/*
 * The data a calendar month binds with: its past streaks and an optional current streak.
 */
package com.quadator.unacademyhome.calendar.models

import java.time.YearMonth

data class DayViewBinderModel(
    val yearMonth: YearMonth,
    val pastStreaks: List<DayViewBinderStreak>,
    val currentStreak: DayViewBinderStreak?
)
