package com.quadator.planner.calendar.helper

import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.util.Calendar

object CalendarUtil {

    // true if given epoch time in millis is after the current time (future time).
    fun isFutureTime(timeInMillis: Long): Boolean =
        timeInMillis > System.currentTimeMillis()

    // 1st May 12:00 AM
    fun YearMonth.toFirstDayOfTheMonthInMillis() =
        LocalDate.of(year, month, 1).toStartOfTheDayInMillis()

    // Start of the day (00:00:00) in the system default zone
    fun LocalDate.toStartOfTheDayInMillis(): Long {
        // Start of day has no sub-second part, so seconds * 1000 is exact. In UTC, 19000 days
        // after the epoch gives 19000 * 86400 * 1000.
        return atStartOfDay(ZoneId.systemDefault())
            .toEpochSecond() * 1000
    }

    fun millisToLocalDate(timeInMillis: Long): LocalDate {
        // Calendar uses the default time zone, the same one toStartOfTheDayInMillis uses, so a
        // millis value from there maps back to the same date.
        val instance = Calendar.getInstance().apply {
            this.timeInMillis = timeInMillis
        }
        return LocalDate.of(
            instance.get(Calendar.YEAR),
            instance.get(Calendar.MONTH) + 1, // +1 cuz Calender.java starts with 0 index
            instance.get(Calendar.DAY_OF_MONTH),
        )
    }
}
