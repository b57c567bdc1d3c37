package com.quadator.batch.util

import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.Date
import java.util.Locale

/**
 * The Z is a quoted literal, not an offset, so a formatter built from this uses its own time zone
 * unless one is set.
 */
const val SERVER_DATE_FORMAT_STRING = "yyyy-MM-dd'T'HH:mm:ss'Z'"

/**
 * Both ends are included, and times of day are dropped in the device time zone. So Monday 23:00 to
 * Wednesday 01:00 gives three dates, and a start after the end gives an empty list.
 */
fun getDatesBetween(startDate: Date, endDate: Date): List<LocalDate> {

    val startLocalDate = startDate.toLocalDate()
    val endLocalDate = endDate.toLocalDate()
    val daysBetween = mutableListOf<LocalDate>()

    var currentDate = startLocalDate
    while (!currentDate.isAfter(endLocalDate)) {
        daysBetween.add(currentDate)
        currentDate = currentDate.plusDays(1)
    }

    return daysBetween

}

// Function to convert java.util.Date to LocalDate
fun Date.toLocalDate(): LocalDate {
    return this.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
}

// Function to convert LocalDate to java.util.Date
fun LocalDate.toDate(): Date {
    return Date.from(this.atStartOfDay(ZoneId.systemDefault()).toInstant())
}

/**
 * Weeks run Monday to Sunday, so a Wednesday maps to the Monday before and the Sunday after.
 */
fun getWeekRange(date: LocalDate): Pair<LocalDate, LocalDate> {
    val startOfWeek = date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
    val endOfWeek = date.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
    return Pair(startOfWeek, endOfWeek)
}

fun isCurrentDate(dateToCheck: LocalDate): Boolean {
    val currentDate = LocalDate.now()
    return dateToCheck.isEqual(currentDate)
}

fun getDay3LettersName(date: Date): String {
    val format = SimpleDateFormat("EE", Locale.getDefault()) // "EE" for 3-letter day name
    return format.format(date)
}

fun isDateBeforeToday(date: LocalDate): Boolean {
    val today = LocalDate.now() // Get today's date
    return date.isBefore(today) // Check if the given date is before today's date
}

fun isDateAfterToday(date: LocalDate): Boolean {
    val today = LocalDate.now() // Get today's date
    return date.isAfter(today) // Check if the given date is after today's date
}
