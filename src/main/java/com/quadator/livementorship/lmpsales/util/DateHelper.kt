/*
 * Formats durations and session start times into display strings. Server ISO timestamps become
 * calendars through getCalendarFromIso, and the session-time methods compare those calendars with
 * "now" to choose a phrase. Those phrases use the date formatters at the bottom of the file. Day
 * comparisons use DAY_OF_YEAR, so they ignore which year each calendar falls in.
 */
package com.quadator.livementorship.lmpsales.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateHelper {
    const val TAG = "presub/DateHelper"

    private val MONTHS_FULL_NAME = arrayOf(
        "January", "February", "March", "April",
        "May", "June", "July", "August", "September",
        "October", "November", "December"
    )
    private val MONTHS = MONTHS_FULL_NAME.map { it.substring(0, 3) }

    private const val SERVER_DATE_FORMAT_STRING = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    private const val COMMON_DATE_FORMAT_STRING = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

    /**
     * Minutes are not wrapped at 60, so 125 gives "02:05" and 3700 gives "61:40".
     */
    fun getMinuteSecString(totalSeconds: Long): String {
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60

        return "${if (minutes < 10) "0$minutes" else minutes}:${if (seconds < 10) "0$seconds" else seconds}"
    }

    fun getCalendarFromIso(isoString: String): Calendar {
        // Keeps only "yyyy-MM-ddTHH:mm:ss", dropping any fraction or offset, and reads that time
        // as UTC. Inputs shorter than 19 characters throw.
        val isoStringWithoutOffset = isoString.substring(0, 19)
        val dateFormat: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")

        val startAtCal = Calendar.getInstance()
        // If parsing yields null, the calendar keeps the current time.
        val date: Date? = dateFormat.parse(isoStringWithoutOffset)
        if (date != null) {
            startAtCal.time = date
        }
        return startAtCal
    }

    /**
     * Checks the current year, not the year of any session date.
     */
    fun isLeapYear(): Boolean {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)

        return (year % 400 == 0) || (year % 100 != 0) && (year % 4 == 0)
    }

    fun getBatchSessionTime(
        startsAt: Calendar,
        endsAt: Calendar?,
        today: Calendar = Calendar.getInstance()
    ): String {
        val diff = startsAt.timeInMillis - today.timeInMillis
        // The millisecond difference is truncated to whole days, so 1.9 days counts as 1.
        val diffDaysLong = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)

        val training_start_date = startsAt.get(Calendar.DAY_OF_YEAR)
        val currentDate = today.get(Calendar.DAY_OF_YEAR)

        val formattedDate = formatDateForStartTimeDisplayBatches(startsAt)

        // Covers the year boundary: today is the last day of the year (365, or 366 in a leap year)
        // and the start falls on day 1.
        val isTomorrow = if (isLeapYear()) {
            training_start_date == 1 && currentDate == 366
        } else {
            training_start_date == 1 && currentDate == 365
        }

        // Branch order matters. More than 7 days ahead wins first, then tomorrow, then same day,
        // then 1 to 7 days ahead.
        return when {
            diffDaysLong > 7 -> {
                "Starts $formattedDate"
            }
            ((training_start_date == (currentDate + 1)) || isTomorrow) && startsAt > today -> {
                "Starts tomorrow"
            }
            training_start_date == currentDate -> if (today > startsAt) "Started on $formattedDate" else "Starts today"
            // This is reached only when the start is not today or tomorrow by day-of-year. For
            // example, a start 3 days ahead gives "Starts in 3 days · <date>".
            diffDaysLong in 1..7 -> {
                "Starts in ${diffDaysLong.toInt()} days \u00B7 $formattedDate"
            }
            else -> {
                // Every remaining case reads as "Started on", unless endsAt has already passed.
                if (endsAt == null || endsAt > today) "Started on $formattedDate" else "Ended on ${
                    formatDateForStartTimeDisplayBatches(endsAt)
                }"
            }
        }
    }

    fun getLmpSessionTime(
        startsAt: Calendar,
        today: Calendar = Calendar.getInstance(),
    ): String {
        val training_start_date = startsAt.get(Calendar.DAY_OF_YEAR)
        val currentDate = today.get(Calendar.DAY_OF_YEAR)

        val formattedDate = formatDateForStartTimeDisplay(startsAt)
        val time = getTimeWithMeridian(startsAt)

        // A same-day session that has not started shows "Today, <h:mm a>". Anything else shows the
        // full "d MMM, h:mm a" form.
        return when {
            (training_start_date == currentDate) -> if (today > startsAt) formattedDate else "Today, $time"
            else -> {
                formattedDate
            }
        }
    }

    fun formatDateForStartTimeDisplay(calendar: Calendar): String {
        // A new formatter is created on each call and uses the device's default locale.
        return SimpleDateFormat("d MMM, h:mm a", Locale.getDefault()).format(calendar.time)
    }

    fun getTimeWithMeridian(calendar: Calendar): String {
        return SimpleDateFormat("h:mm a", Locale.getDefault()).format(calendar.time)
    }

    fun formatDateForStartTimeDisplayBatches(calendar: Calendar): String {
        return SimpleDateFormat("d MMM y", Locale.getDefault()).format(calendar.time)
    }
}
