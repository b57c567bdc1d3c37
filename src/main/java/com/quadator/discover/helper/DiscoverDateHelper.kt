/*
 * Converts times for the discover screens: millisecond counts become clock or verbose countdown
 * text, minute counts become localized hour and minute text, and ISO timestamps become epoch
 * millis, a Calendar, or whole days from now. getCalendarFromIso reads the first 19 characters as
 * UTC. The days count uses the string's own offset and compares in the device zone.
 */
package com.quadator.discover.helper

import android.content.Context

import com.quadator.core.util.pluralize
import com.quadator.discover.R

import java.time.DateTimeException
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.TimeZone

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

object DiscoverDateHelper {
    /**
     * One day in milliseconds, 86,400,000.
     */
    val HOURS_24_MILLI = TimeUnit.DAYS.toMillis(1)
    const val MILLIS_SEC = 1000L

    /**
     * Countdown text for the scholarship cards, as openhouse's DateHelper writes it: "01:02:05",
     * or "1 hr 02 min 05 sec " when verbose (the hour part dropped when it is zero).
     */
    fun getTimerString(millis: Long, verbose: Boolean): String {
        // Integer division drops leftover millis, so 3,725,999 ms and 3,725,000 ms both give
        // 01:02:05. Hours are zero-padded only below 10, and verbose text uses the bare hour
        // count.
        val sec = millis / MILLIS_SEC
        val hr = sec / 3600
        val min = sec % 3600 / 60
        val secTemp = sec % 60
        val hours = if (hr < 10) "0$hr" else hr.toString()
        val minutes = if (min < 10) "0$min" else min.toString()
        val seconds = if (secTemp < 10) "0$secTemp" else secTemp.toString()
        return if (verbose) {
            (if (hr == 0L) "" else "$hr hr ") + minutes + " min " + seconds + " sec "
        } else "$hours:$minutes:$seconds"
    }

    fun getTimeString(minTimeSpent: Int, context: Context): String {
        // For 125 minutes, hr is 2 and min is 5. That gives the pluralized hour string, a space,
        // then the minute string; 0 minutes gives an empty string.
        val hr = minTimeSpent / 60
        val min = minTimeSpent % 60
        var result = ""

        if (hr != 0) result += context.getString(R.string.discover_hr).pluralize(hr) + " "
        if (min != 0) result += context.getString(R.string.discover_a_min, min.toString())

        return result
    }

    fun getMillisFromIso(isoTime: String): Long {
        val calendar = getCalendarFromIso(isoTime)

        return calendar.timeInMillis
    }

    fun getCalendarFromIso(isoTime: String): Calendar {
        // Keeps only yyyy-MM-ddTHH:mm:ss, so fractions and offsets are ignored and the time is
        // read as UTC. A string shorter than 19 characters throws StringIndexOutOfBoundsException.
        val validTime = isoTime.substring(0, 19)
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        return Calendar.getInstance().apply {
            // If parse returns null, the lambda exits early and the calendar keeps the current
            // time. Unparseable text makes parse throw ParseException instead.
            time = sdf.parse(validTime) ?: return@apply
        }
    }

    @JvmStatic
    @Throws(UnDateParseException::class)
    fun getDaysLeftFromIsoString(isoTime: String): Long {
        // Blank input, a bad pattern and unparseable text all surface as UnDateParseException,
        // which keeps the cause.
        if (isoTime.isBlank()) throw UnDateParseException("time string supplied cannot be empty")
        val formatter = try {
            DateTimeFormatter.ofPattern(ISO_DATE_PARSE_PATTERN, Locale.ROOT)
        } catch (ex: IllegalArgumentException) {
            throw UnDateParseException(ex.message, ex)
        }
        val parsedInstantInUTC = try {
            // Parsing needs an offset in the string; text without one fails here and is wrapped.
            // The result is shifted to the device zone before the comparison.
            ZonedDateTime.parse(isoTime, formatter).withZoneSameInstant(
                ZoneId.systemDefault()
            )
        } catch (ex: DateTimeException) {
            throw UnDateParseException(ex.message, ex)
        }
        val currentInstantInLocalZonedFormat = ZonedDateTime.now()
        return try {
            // until counts only complete days, so a target 2 days 9 hours ahead gives 2. A past
            // time gives zero or a negative count.
            currentInstantInLocalZonedFormat.until(parsedInstantInUTC, ChronoUnit.DAYS)
        } catch (ex: Exception) {
            throw UnDateParseException(ex.message, ex)
        }
    }

    /**
     * Seconds, milliseconds and the offset are optional sections. The three offset forms accept
     * +05:30 or Z, +0530, and +05.
     */
    private const val ISO_DATE_PARSE_PATTERN = "uuuu-MM-dd'T'HH:mm[:ss][.SSS][XXX][XX][X]"
}
