/*
 * Converts the remote UserStreaksInfo for one month into the DayViewBinderModel that
 * CalendarDayBinder.add() consumes. Epoch-millisecond streak bounds become LocalDate values
 * through CalendarUtil.millisToLocalDate, in the device's default zone. A streak that fails
 * isValidStreak becomes a null current streak or is dropped from the past list.
 */
package com.quadator.planner.calendar.helper

import com.quadator.planner.calendar.data.remote.Streak
import com.quadator.planner.calendar.data.remote.UserStreaksInfo
import java.time.YearMonth

class DayViewBinderMapper {

    companion object {

        suspend fun toDayViewBinderModel(calendarMonth: YearMonth, streaksInfo: UserStreaksInfo): DayViewBinderModel {
            return DayViewBinderModel(
                yearMonth = calendarMonth,
                pastStreaks = streaksInfo.pastStreaks.convertPastStreaks(),
                currentStreak = streaksInfo.currentStreak.convertStreakToBinderStreak()
            )
        }

        suspend fun Streak?.convertStreakToBinderStreak(): DayViewBinderStreak? {
            return if (this == null) {
                null
            } else if (isValidStreak()) {
                // The non-null assertions depend on isValidStreak having already checked both
                // timestamps.
                val startDate = CalendarUtil.millisToLocalDate(startTimeMillis!!)
                val endDate = CalendarUtil.millisToLocalDate(endTimeMillis!!)
                DayViewBinderStreak(startDate = startDate, endDate = endDate)
            } else null
        }

        /**
         * A null list yields an empty result, which makes add() remove that month's past streaks.
         */
        suspend fun List<Streak>?.convertPastStreaks(): List<DayViewBinderStreak> {
            val result: MutableList<DayViewBinderStreak> = mutableListOf()
            this?.forEach {
                val streak = it.convertStreakToBinderStreak()
                streak?.let { result.add(streak) }
            }
            return result
        }

        /**
         * days must also be non-null, although the conversion never reads it.
         */
        suspend fun Streak?.isValidStreak(): Boolean =
            this != null && days != null && endTimeMillis != null && startTimeMillis != null
    }
}
