/*
 * Describes one calendar day of a streak. StreakView.setUp reads these flags and progress values,
 * which default to false, zero or null.
 */
package com.quadator.profile.data.local

data class DailyStreakModified(
    val isToday: Boolean = false,
    val isInOnGoingStreak: Boolean = false,
    val start: Boolean = false,
    val end: Boolean = false,
    val date: String? = null,
    val isCompleted: Boolean = false,
    val watchMinProgress: Float = 0.0f,
    val quesAttemptedProgress: Float = 0.0f,
    val showQuestions: Boolean = false
)
