/*
 * Formats countdown durations and parses server timestamps into Calendar or epoch millis. It also
 * renders calendar dates as short day-and-month text. getMillisFromIso only delegates to
 * getCalendarFromIso, so both share its parsing rules.
 */
package com.quadator.checkout.helpers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateHelper {
    const val TAG = "presub/DateHelper"
    private const val SERVER_DATE_FORMAT_STRING = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    private const val COMMON_DATE_FORMAT_STRING = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    const val MILLIS_SEC = 1000L
    private val HOURS_24_MILLI: Long = TimeUnit.DAYS.toMillis(1)

    /**
     * Worked example: 3725000 ms is 3725 s, which gives 1 h, 2 min and 5 s. That yields
     * "01:02:05", or "1 hr 02 min 05 sec " in the secondary format.
     */
    fun getTimerString(
        millisUntilFinished: Long,
        secondaryFormatType: Boolean = false
    ): String {
        val seconds = (millisUntilFinished / MILLIS_SEC)
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val sec = seconds % 60
        var stringHour = hours.toString()
        var stringMin = minutes.toString()
        var stringSec = sec.toString()
        // Padding only adds a leading zero, so hours of 100 or more print in full, such as
        // "100:00:00".
        if (hours < 10) {
            stringHour = "0$stringHour"
        }
        if (minutes < 10) {
            stringMin = "0$stringMin"
        }
        if (sec < 10) {
            stringSec = "0$stringSec"
        }
        return if (secondaryFormatType) {
            // The secondary format leaves out the hour part entirely when it is zero, but always
            // keeps minutes and seconds.
            val hoursText = if (hours != 0L) "$hours hr " else ""
            val message = "$hoursText$stringMin min "
            "$message$stringSec sec "
        } else {
            "$stringHour:$stringMin:$stringSec"
        }
    }

    fun getMillisFromIso(isoTime: String): Long {
        return getCalendarFromIso(isoTime).timeInMillis
    }

    fun getCalendarFromIso(isoTime: String): Calendar {
        // Only the date and time part (first 19 characters) is parsed, as UTC
        val sanitizedVal = isoTime.substring(0, 19)
        val sdf =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val cal = Calendar.getInstance()
        val parsedDateTime = sdf.parse(sanitizedVal)
        // If parse yields null, the Calendar keeps the time at which getInstance was called.
        if (parsedDateTime != null) {
            cal.time = parsedDateTime
        }
        return cal
    }

    private val M_MONTHS_NAME_ARRAY = arrayOf(
        "January",
        "February",
        "March",
        "April",
        "May",
        "June",
        "July",
        "August",
        "September",
        "October",
        "November",
        "December"
    )
    /**
     * Three-letter abbreviations taken from the full month names, for example "Jan" and "Feb".
     */
    private val M_MONTHS: List<String> = M_MONTHS_NAME_ARRAY.map { it.substring(0, 3) }

    fun getDateAndMonth(calendar: Calendar): String {
        // Uses the device's default locale and time zone, so a 5 March date prints as "5 Mar" in
        // English.
        return SimpleDateFormat(
            "d MMM",
            Locale.getDefault()
        ).format(calendar.time)
    }
}
