/*
 * Derives display figures from a WeeklySummary: totals and per-day averages, the day count the
 * averages divide by, an hour-minute label, and checks for validity and for today. The day count
 * compares the last entry's epoch with the current UTC midnight. isEpochOfToday uses the default
 * time zone instead.
 */
@file:JvmName("WeeklySummaryKt")

package com.quadator.consumption.entitiesModule.profileModel

import com.quadator.consumption.basestylemodule.extensions.isPositive
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Null or empty data gives 0, and an entry whose watchMinutes is null counts as 0.
 */
fun WeeklySummary.getTotalWatchMinutes(): Int {
    return this.data?.takeUnless {
        it.isNullOrEmpty()
    }?.sumOf {
        it.watchMinutes ?: 0
    } ?: 0
}

/**
 * Integer division truncates, so 100 minutes over 7 days gives 14. The divisor is never below 1.
 */
fun WeeklySummary.getAverageWatchMinutes(): Int {
    return getTotalWatchMinutes() / this.totalDaysToConsider()
}

fun WeeklySummary.getTotalQuestionAttempted(): Int {
    return this.data?.takeUnless {
        it.isNullOrEmpty()
    }?.sumOf {
        it.questionsAttempted ?: 0
    } ?: 0
}

fun WeeklySummary.getAverageQuestionsAttempted(): Int {
    return getTotalQuestionAttempted() / this.totalDaysToConsider()
}

/**
 * Gives 7 unless the last entry lies after today's UTC midnight, in which case each full day ahead
 * subtracts one. Null or empty data, a null last dayEpoch, or a result of 0 or less all give 1.
 */
fun WeeklySummary.totalDaysToConsider():Int {
    val totalDays = this.data?.takeUnless {
        it.isNullOrEmpty()
    }?.let {
        val lastDayEpoch = it[it.lastIndex].dayEpoch ?: return@let 1
        val totalPastDays: Int
        // Take current time in UTC
        val currentDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Remove hours, seconds, milliseconds etc and consider only days
        currentDate.set(Calendar.HOUR_OF_DAY, 0);
        currentDate.set(Calendar.MINUTE, 0);
        currentDate.set(Calendar.SECOND, 0);
        currentDate.set(Calendar.MILLISECOND, 0);
        // dayEpoch is in seconds. The Long literal makes the product a Long, so the multiplication
        // cannot overflow Int.
        val lastDayEpochInMillis = lastDayEpoch * 1000L

        // what is the diff between current date and last given date
        if (lastDayEpochInMillis > currentDate.timeInMillis) {
            val diff = lastDayEpochInMillis - currentDate.timeInMillis
            // Partial days are dropped. An entry 36 hours after midnight gives 7 - 1 = 6. An entry
            // 7 or more days ahead gives 0 or less, which is then clamped to 1.
            totalPastDays = 7 - (diff / TimeUnit.DAYS.toMillis(1)).toInt()
        } else {
            totalPastDays = 7
        }
        totalPastDays
    } ?: 1
    return if (totalDays > 0) totalDays else 1
}

/**
 * 135 gives "2h 15m", 45 gives "45m" and null gives "0m".
 */
fun minutesToHourMinute(totalMinutes:Int?): String {
    if(totalMinutes != null) {
        val hours = totalMinutes / 60
        val minutes = totalMinutes % 60
        return "${if (hours > 0) "${hours}h " else ""}${minutes}m"
    }
    return "0m"
}

/**
 * True only when both intervals pass isPositive and data has at least one entry.
 */
fun WeeklySummary.isValid(): Boolean {
    return questionAttemptedInterval.isPositive() &&
            watchMinutesInterval.isPositive() &&
            !this.data.isNullOrEmpty()
}

fun DayInfo?.isToday(): Boolean {
    return this?.dayEpoch?.let { isEpochOfToday(it) } == true
}

/**
 * Treats epoch as seconds and compares year and day-of-year in the device's default time zone.
 */
fun isEpochOfToday(epoch: Int): Boolean {
    val todayDate = Calendar.getInstance();
    val givenDate = Calendar.getInstance()
    givenDate.timeInMillis = (epoch * 1000L)
    return todayDate.get(Calendar.YEAR) == givenDate.get(Calendar.YEAR) && // same year
            todayDate.get(Calendar.DAY_OF_YEAR) == givenDate.get(Calendar.DAY_OF_YEAR) // Same day of year
}
