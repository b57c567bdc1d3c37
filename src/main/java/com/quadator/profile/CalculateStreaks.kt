/*
 * Turns a nullable list of daily task entries into one DailyStreakModified per day, kept in the
 * same order. Each day's flags come from its own completion and its neighbours' completion, and
 * for the streak flag, from the result already stored for the next index. Every entry also carries
 * the experiment flag taken from the first value of the view model's daily activity use case flow,
 * which is read again for each day. A null or empty list returns an empty list.
 */
package com.quadator.profile

import com.quadator.core.util.DateHelper
import com.quadator.core.util.orZero
import com.quadator.profile.api.data.remote.StreakHistoryResponse
import com.quadator.profile.api.helper.getExperimentEnabled
import com.quadator.profile.data.local.DailyStreakModified
import kotlinx.coroutines.flow.firstOrNull

/**
 * Builds the streak flags for each day, walking the list backwards so a day can
 * read the result already computed for the following day.
 */
suspend fun calculateStreaks(
    streakList: List<StreakHistoryResponse.DailyTask>?,
    viewModel: ProfileViewModel
): List<DailyStreakModified> {
    // Filled from the last index down, so slot i + 1 is already set when day i reads it.
    var dailyModified =
        Array(streakList.orEmpty().size) { DailyStreakModified() }
    for (i in streakList.orEmpty().size - 1 downTo 0) {
        val date = streakList?.get(i)?.date.orEmpty()
        val isToday = DateHelper.isToday(date)
        val isCompleted = streakList?.get(i)?.isCompleted
        val isStreakDay =
            if (isCompleted == false) false else if (isToday) isCompleted else {
                // A past completed day counts as a streak day only if the next day is today or is
                // itself in the ongoing streak, so a streak chains back from today through
                // completed days and stops at the first gap.
                if (i == streakList.orEmpty().size - 1) isCompleted else (dailyModified[i + 1].isToday || dailyModified[i + 1].isInOnGoingStreak).takeIf {
                    isCompleted == true
                } ?: false
            }
        // True only when both this day and the next are completed; the last entry uses its own
        // completion instead.
        val nextDay = if (isCompleted == false) false else if (i == streakList?.size?.minus(1)) {
            isCompleted
        } else {
            (streakList?.get(i + 1)?.isCompleted ?: false).takeIf {
                isCompleted ==
                        true
            } ?: false
        }
        val prevDay = if (isCompleted == false) false else if (i == 0) isCompleted else
            (streakList?.get(i - 1)?.isCompleted ?: false).takeIf {
                isCompleted ==
                        true
            } ?: false
        val dailyStreakModified = DailyStreakModified(
            isToday,
            isStreakDay ?: false,
            prevDay ?: false,
            nextDay ?: false,
            streakList?.get(i)?.date,
            streakList?.get(i)?.isCompleted ?: false,
            (streakList?.get(i)?.percentageCompleted?.watchmins.orZero() / 100f).toFloat(),
            (streakList?.get(i)?.percentageCompleted?.question.orZero() / 100f).toFloat(),
            viewModel.dailyActivityUseCase.get().firstOrNull().getExperimentEnabled()
        )
        dailyModified[i] = dailyStreakModified
    }
    return dailyModified.toList()
}
