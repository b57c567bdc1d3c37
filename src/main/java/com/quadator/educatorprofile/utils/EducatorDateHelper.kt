/*
 * Converts timestamps into Calendar values and builds the readable start or end label shown for a
 * batch. getCalendarFromIso parses server time strings. getBatchSessionTime compares a start and
 * an optional end against today and picks one phrase. It formats dates with
 * formatDateForStartTimeDisplayBatches and calls isLeapYear for the year-end wrap.
 */
package com.quadator.educatorprofile.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object EducatorDateHelper {

    /**
     * Day-of-year bounds used to spot a start on 1 January seen from 31 December.
     */
    private const val endDate = 365
    private const val startDate = 1

    fun getCalendarFromIso(isoTime: String): Calendar {
        // Keeps only "yyyy-MM-ddTHH:mm:ss", so "2024-03-05T10:15:30.000+05:30" is read as 10:15:30
        // UTC and the offset is dropped; a string shorter than 19 characters throws.
        val isoTimeFormatted = isoTime.substring(0, 19)
        val isoFormat: DateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        isoFormat.timeZone = TimeZone.getTimeZone("UTC")
        val calendar = Calendar.getInstance()
        // If parsing yields null, the calendar keeps the current time from Calendar.getInstance().
        isoFormat.parse(isoTimeFormatted)?.let { calendar.time = it }
        return calendar
    }

    fun isLeapYear(): Boolean {
        val today = Calendar.getInstance()
        val year = today[Calendar.YEAR]
        // Applies the Gregorian rule to the device clock's current year, not to any date passed to
        // getBatchSessionTime.
        return (year % 400 == 0) || ((year % 100 != 0) && (year % 4 == 0))
    }

    fun getBatchSessionTime(startsAt: Calendar, endsAt: Calendar?, today: Calendar = Calendar.getInstance()): String {
        // The conversion truncates toward zero: a start 36 hours ahead gives 1, and a start 20
        // hours ahead gives 0.
        val differenceInDays = TimeUnit.DAYS.convert((startsAt.timeInMillis - today.timeInMillis), TimeUnit.MILLISECONDS)
        val startDateCheck = startsAt[Calendar.DAY_OF_YEAR]
        val todayCheck = today[Calendar.DAY_OF_YEAR]
        val startCheck = formatDateForStartTimeDisplayBatches(startsAt)
        // Start is on the first day of the year while today is the last day of the year
        val dateWarp = if (isLeapYear()) {
            startDateCheck == startDate && todayCheck == endDate + 1
        } else {
            startDateCheck == startDate && todayCheck == endDate
        }
        val date =
            when {
                // Branch order matters. For example, a start 3 days ahead fails the tomorrow and
                // same-day checks and lands in 1..7, giving "Starts in 3 days · 8 Mar 2024".
                differenceInDays > 7 -> {
                    "Starts $startCheck"
                }
                (startDateCheck == todayCheck + 1 || dateWarp) && startsAt > today -> {
                    "Starts tomorrow"
                }
                // Same day of year: the label depends only on whether the start time has already
                // passed.
                startDateCheck == todayCheck -> {
                    if (today > startsAt) {
                        "Started on $startCheck"
                    } else {
                        "Starts today"
                    }
                }
                (differenceInDays in 1..7) -> {
                    "Starts in $differenceInDays days · $startCheck"
                }
                // Reached only for starts already past; an end at or before today switches the
                // label to the end date.
                endsAt != null && endsAt <= today -> {
                    "Ended on ${formatDateForStartTimeDisplayBatches(endsAt)}"
                }
                else -> {
                    "Started on $startCheck"
                }
            }
        return date
    }

    fun formatDateForStartTimeDisplayBatches(calendar: Calendar): String {
        val date = calendar.time
        var format: DateFormat = SimpleDateFormat("d MMM y", Locale.getDefault())
        return format.format(date)
    }
}
