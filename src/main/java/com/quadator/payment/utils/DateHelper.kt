/*
 * Parses UTC ISO timestamps into a Calendar and formats them as day, short month and year for
 * display.
 */
package com.quadator.payment.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object DateHelper {
    fun getCalendarFromIso(isoTime: String): Calendar {
        // A single dot marks fractional seconds, which are cut off and the Z added back so that
        // the string fits the parse pattern.
        val splitIsoTime = isoTime.split(".")
        val isoTimeUtc =
            if (splitIsoTime.size == 2) {
                splitIsoTime[0] + "Z"
            } else {
                isoTime
            }
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
        date.timeZone = TimeZone.getTimeZone("UTC")
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = date.parse(isoTimeUtc) ?: calendar.time
        return calendar
    }

    fun formatDateForStartTimeDisplayWithSeconds(isoTime: String): String {
        val calendar = getCalendarFromIso(isoTime)
        val datePattern = "d MMM yyyy"
        val date = SimpleDateFormat(datePattern, Locale.getDefault())
        // Formatted in the default time zone, so the day shown can differ from the UTC day.
        return date.format(calendar.time)
    }
}
