/*
 * Describes one day in a streak: today and ongoing-streak flags, streak start and end, completion,
 * date and progress, each defaulting to false, null or 0.
 */
package com.quadator.unacademyhome.profile

data class DailyStreakModified(
    val isToday: Boolean = false,
    val isInOnGoingStreak: Boolean = false,
    val start: Boolean = false,
    val end: Boolean = false,
    val date: String? = null,
    val isCompleted: Boolean = false,
    val progress: Int = 0
)
