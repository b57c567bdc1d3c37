/*
 * Turns raw daily streak records into display flags for the streak calendar, keeping the input
 * order and size. Each day's flags depend on its neighbours, and the ongoing flag also depends on
 * the day after's already computed result.
 */
package com.quadator.unacademyhome.profile.viewmodel

import com.quadator.consumption.basestylemodule.DateHelper
import com.quadator.consumption.entitiesModule.profileModel.DailyStreak
import com.quadator.unacademyhome.profile.DailyStreakModified

// Walks the list backwards so each day can see whether the following day continues the streak.
fun calculateStreaks(streakList: List<DailyStreak>?): List<DailyStreakModified> {
    val rateDate = streakList ?: emptyList()
    // Filled with placeholders first so the backward pass can read index + 1 before index is
    // written.
    val arrayDailyStreak = Array(rateDate.size) { DailyStreakModified() }
    for (index in rateDate.size - 1 downTo 0) {
        val item = rateDate[index]
        val itemIsToday = DateHelper.isToday(item.date ?: "")
        val itemIsCompleted = item.isCompleted ?: false
        // A completed day is ongoing if it is today, is the last record, or the next record is
        // today or ongoing. Given completed, completed, missed with none today, neither completed
        // day is ongoing.
        val itemIsInOnGoingStreak = itemIsCompleted && (itemIsToday || (if (index != rateDate.size - 1) arrayDailyStreak[index+1].isToday || arrayDailyStreak[index+1].isInOnGoingStreak else true))
        // True only for a completed day that is the last record or is followed by a completed day.
        val itemIsStreakEnd = itemIsCompleted && (if (index == rateDate.size -1) true else rateDate[index+1].isCompleted ?: false )
        // Since the day is completed here, this is true at index 0 or when the previous day is
        // also completed.
        val itemIsStreakBegin = itemIsCompleted && (if (index == 0) true else itemIsCompleted == (rateDate[index-1].isCompleted ?: false))
        val dailyStreakModified = DailyStreakModified(
            isToday = itemIsToday,
            isInOnGoingStreak = itemIsInOnGoingStreak,
            isStreakBegin = itemIsStreakBegin,
            isStreakEnd = itemIsStreakEnd,
            date = item.date,
            isCompleted = item.isCompleted ?: false,
            percentage = item.percentage ?: 0
        )
        arrayDailyStreak[index] = dailyStreakModified
    }
    return arrayDailyStreak.toList()
}
