/*
 * Converts between YearMonth or LocalDate and epoch milliseconds in the device's default time
 * zone, giving the view model its cache keys and future-month checks.
 */
package com.quadator.unacademyhome.calendar

import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.util.Calendar

object CalendarUtil {

    fun isFutureTime(timeInMillis: Long) = timeInMillis > System.currentTimeMillis()

    fun toFirstDayOfTheMonthInMillis(yearMonth: YearMonth): Long {
        val localDate = LocalDate.of(yearMonth.year, yearMonth.month, 1)
        return toStartOfTheDayInMillis(localDate)
    }

    fun toStartOfTheDayInMillis(localDate: LocalDate): Long {
        // Whole seconds times 1000, so the result is always a multiple of 1000 ms.
        return localDate.atStartOfDay(ZoneId.systemDefault()).toEpochSecond() * 1000
    }

    fun millisToLocalDate(timeInMillis: Long): LocalDate {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        return LocalDate.of(
            calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1,
            calendar[Calendar.DAY_OF_MONTH]
        )
    }
}
