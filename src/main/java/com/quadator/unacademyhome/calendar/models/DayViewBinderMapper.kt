/*
 * Turns a user's streak info into the model that one calendar month is bound with.
 * toDayViewBinderModel sends the current streak and every past streak through
 * convertStreakToBinderStreak. That function keeps a streak only if isValidStreak finds its days,
 * start millis and end millis all set, then maps both millis to LocalDate through CalendarUtil.
 * The functions hold no state.
 */
package com.quadator.unacademyhome.calendar.models

import com.quadator.consumption.entitiesModule.calendarmodel.Streak
import com.quadator.consumption.entitiesModule.calendarmodel.UserStreaksInfo
import com.quadator.unacademyhome.calendar.CalendarUtil
import java.time.YearMonth

class DayViewBinderMapper {

    companion object {

        suspend fun toDayViewBinderModel(
            yearMonth: YearMonth,
            info: UserStreaksInfo
        ): DayViewBinderModel {
            val pastStreaks = convertPastStreaks(info.pastStreaks)
            // A missing or invalid current streak gives null, so the model then has no current
            // streak.
            val currentStreak = info.currentStreak?.let { convertStreakToBinderStreak(it) }
            return DayViewBinderModel(yearMonth, pastStreaks, currentStreak)
        }

        suspend fun convertStreakToBinderStreak(it: Streak?): DayViewBinderStreak? {
            if (it != null) {
                if (isValidStreak(it)) {
                    // The non-null assertions cannot throw here, because isValidStreak has just
                    // checked both millis.
                    val startDate = CalendarUtil.millisToLocalDate(it.startTimeMillis!!)
                    val endDate = CalendarUtil.millisToLocalDate(it.endTimeMillis!!)
                    return DayViewBinderStreak(startDate, endDate)
                }
            }
            return null
        }

        suspend fun convertPastStreaks(it: List<Streak>?): List<DayViewBinderStreak> {
            val result = mutableListOf<DayViewBinderStreak>()
            // A null list gives an empty result, not null.
            it?.asSequence()?.forEach { streak ->
                // Streaks missing any of their fields are skipped
                convertStreakToBinderStreak(streak)?.let { newStreak ->
                    result.add(newStreak)
                }
            }
            return result
        }

        suspend fun isValidStreak(streak: Streak?): Boolean {
            if (streak == null) return false
            if (streak.days == null) return false
            if (streak.endTimeMillis == null) return false
            if (streak.startTimeMillis == null) return false
            return true
        }
    }
}
