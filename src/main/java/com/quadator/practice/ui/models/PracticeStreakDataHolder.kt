/*
 * Maps the network streak section to a UI holder with its message, title, day list and total.
 */
package com.quadator.practice.ui.models

import com.quadator.practice.data.models.response.Streak
import com.quadator.practice.data.models.response.StreakDay

/**
 * streakDays has no default, so every constructor call must pass it, even if only as null.
 */
data class PracticeStreakDataHolder(
    val message: String?=null,
    val streakDays: List<StreakDay?>?,
    val title: String?=null,
    val totalStreakDays: Int?=null
): PracticeBaseDataHolder() {
    companion object {
        fun from(streak: Streak?): PracticeStreakDataHolder? {
            return streak?.let {
                PracticeStreakDataHolder(
                    message = it.message,
                    streakDays = it.streakDays,
                    title = it.title,
                    totalStreakDays = it.totalStreakDays
                )
            }
        }
    }
}
