/*
 * Turns durations into clock-style or worded text and converts between ISO-like timestamps,
 * Calendar values and short date or time labels. The object holds no mutable state, and each date
 * method builds its own SimpleDateFormat. getMillisFromIso only reads the instant that
 * getCalendarFromIso parses.
 */
package com.quadator.openhouse.api

import android.content.Context
import com.quadator.core.util.pluralize
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateHelper {
    /**
     * One day in milliseconds, that is 86,400,000.
     */
    val HOURS_24_MILLI = TimeUnit.DAYS.toMillis(1)
    const val TAG = "presub/DateHelper"
    const val MILLIS_SEC = 1000L
    private const val COMMON_DATE_FORMAT_STRING = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

    private const val SERVER_DATE_FORMAT_STRING = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    private val MONTHS_FULL_NAME = arrayOf(
        "January", "February", "March", "April", "May", "June", "July",
        "August", "September", "October", "November", "December"
    )
    /**
     * Three-letter prefixes of the full names, so "January" becomes "Jan".
     */
    private val MONTHS = MONTHS_FULL_NAME.map { it.substring(0, 3) }
    /**
     * Whole seconds come from integer division, so leftover milliseconds are dropped, and hours
     * are not wrapped at 24. For example, 3,725,000 ms gives 3725 s, which is 1 hr, 2 min and 5
     * sec, shown as "01:02:05".
     */
    fun getTimerString(millis: Long, verbose: Boolean): String {
        val sec = millis / MILLIS_SEC
        val hr = sec / 3600
        val min = sec % 3600 / 60
        val secTemp = sec % 60
        var hours = hr.toString()
        var minutes = min.toString()
        var seconds = secTemp.toString()
        if (hr < 10) {
            hours = "0$hours"
        }
        if (min < 10) {
            minutes = "0$minutes"
        }
        if (secTemp < 10) {
            seconds = "0$seconds"
        }
        // The verbose form leaves out the hour part when it is zero and uses the unpadded hour
        // with a trailing space. The same example gives "1 hr 02 min 05 sec ".
        return if (verbose) {
            (if (hr == 0L) "" else "$hr hr ") + minutes + " min " + seconds + " sec "
        } else "$hours:$minutes:$seconds"
    }

    /**
     * The time argument is in minutes, so 135 splits into hr 2 and min 15. A part that is zero is
     * skipped, and an input of 0 returns an empty string.
     */
    fun getTimeString(time: Int, context: Context): String {
        val hr = time / 60
        val min = time % 60
        var timeString = ""
        if (hr != 0) {
            timeString = context.getString(R.string.hr).pluralize(hr)+" "
        }
        if (min != 0) {
            timeString += context.getString(R.string.a_min, min.toString())
        }
        return timeString
    }

    fun getMillisFromIso(isoTime: String): Long {
        return getCalendarFromIso(isoTime).timeInMillis
    }

    fun getCalendarFromIso(isoTime: String): Calendar {
        // Keeps only the first 19 characters, the date and time down to seconds, so fractional
        // seconds and any zone suffix are dropped. Shorter input throws
        // StringIndexOutOfBoundsException.
        val strippedDate = isoTime.substring(0, 19)
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        // The stripped text is always read as UTC, whatever offset the dropped suffix gave.
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val calendar = Calendar.getInstance()
        // DateFormat.parse throws ParseException on text it cannot read. If no date is assigned,
        // the calendar keeps the current instant.
        sdf.parse(strippedDate)?.let {
            calendar.time = it
        }
        return calendar
    }

    fun getDateAndMonth(calendar: Calendar): String {
        // Formats in the default time zone, not the calendar's own zone, giving labels such as "5
        // Mar".
        val sdf = SimpleDateFormat("d MMM", Locale.getDefault())
        return sdf.format(calendar.time)
    }

    fun getTimeWithMeridian(calendar: Calendar): String {
        // Twelve-hour clock with a locale-dependent AM/PM marker, for example "3:07 PM", in the
        // default time zone.
        val dateFormat: DateFormat = java.text.SimpleDateFormat("h:mm a", Locale.getDefault())
        return dateFormat.format(calendar.time)
    }
}
