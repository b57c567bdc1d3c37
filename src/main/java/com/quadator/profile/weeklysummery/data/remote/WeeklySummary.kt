/*
 * Derives weekly totals, per-day averages, a duration string and validity and today checks from a
 * parsed WeeklySummary. Each average divides a summed day value by totalDaysToConsider. That
 * function counts down from seven by comparing the last entry's date with today's UTC midnight,
 * and it never returns less than one.
 */
package com.quadator.profile.weeklysummery.data.remote

import com.quadator.consumption.basestylemodule.extensions.isPositive
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeeklySummary(
    @Json(name = "questions_attempted_interval")
    val questionAttemptedInterval: Int?,
    @Json(name = "watch_minutes_interval")
    val watchMinutesInterval: Int?,
    val data: List<DayInfo>?
)

fun WeeklySummary.getTotalWatchMinutes(): Int {
    var value = 0
    if (!this.data.isNullOrEmpty()) {
        for (day in this.data) {
            value += day.watchMinutes ?: 0
        }
    }
    return value
}

/**
 * Integer division truncates, so 100 minutes over 7 days gives 14.
 */
fun WeeklySummary.getAverageWatchMinutes(): Int =
    this.getTotalWatchMinutes() / totalDaysToConsider()

fun WeeklySummary.getTotalQuestionAttempted(): Int {
    var value = 0
    if (!this.data.isNullOrEmpty()) {
        for (day in this.data) {
            value += day.questionsAttempted ?: 0
        }
    }
    return value
}

fun WeeklySummary.getAverageQuestionsAttempted(): Int =
    this.getTotalQuestionAttempted() / totalDaysToConsider()

fun WeeklySummary.totalDaysToConsider(): Int {
    var value = 1
    if (!this.data.isNullOrEmpty()) {
        // Only the last entry's date is read. It is in epoch seconds, and multiplying it by 1000L
        // makes the product a Long.
        val dayEpoch = this.data[this.data.size - 1].dayEpoch
        if (dayEpoch != null) {
            val epochMillis = dayEpoch.toInt() * 1000L
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            // For example, a last date 3 days after today's UTC midnight gives 7 - 3 = 4, while a
            // date at or before midnight keeps 7.
            value = 7
            if (epochMillis > calendar.timeInMillis) {
                value -= ((epochMillis - calendar.timeInMillis) / TimeUnit.DAYS.toMillis(1)).toInt()
            }
        }
    }
    // Clamping to 1 stops the averages from dividing by zero or by a negative count.
    return if (value > 0) {
        value
    } else {
        1
    }
}

/**
 * Splits minutes into hours and a remainder, so 125 gives 2h 5m, 45 gives 45m and null gives 0m.
 */
fun Int?.minutesToHourMinute(): String =
    if (this != null) {
        val hour = this / 60
        "${if (hour > 0) "${hour}h " else ""}${this % 60}m"
    } else {
        "0m"
    }

val WeeklySummary.isValid: Boolean
    get() = this.questionAttemptedInterval.isPositive() && this.watchMinutesInterval.isPositive() &&
            !this.data.isNullOrEmpty()

fun DayInfo?.isToday(): Boolean {
    return this?.dayEpoch?.toInt()?.isEpochOfToday() ?: false
}

/**
 * Treats the Int as epoch seconds and compares year and day of year in the default time zone, not
 * the UTC midnight that totalDaysToConsider uses.
 */
fun Int.isEpochOfToday(): Boolean {
    val currentCal = Calendar.getInstance()
    val epochCal = Calendar.getInstance()
    epochCal.timeInMillis = this.toLong() * 1000L

    return currentCal.get(Calendar.YEAR) == epochCal.get(Calendar.YEAR) &&
            currentCal.get(Calendar.DAY_OF_YEAR) == epochCal.get(Calendar.DAY_OF_YEAR)
}
