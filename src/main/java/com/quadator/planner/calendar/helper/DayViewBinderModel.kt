package com.quadator.planner.calendar.helper

import java.time.YearMonth

/**
 * Streak data for one month; currentStreak may be null.
 */
data class DayViewBinderModel(
    val yearMonth: YearMonth,
    val pastStreaks: List<DayViewBinderStreak>, // This is list of streaks that are in the past.
    val currentStreak: DayViewBinderStreak? // Current active streak.
)
