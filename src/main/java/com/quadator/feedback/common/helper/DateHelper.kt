/*
 * Converts ISO-8601 timestamps, read as UTC, into Calendar values and into whole seconds remaining
 * until that moment.
 */
package com.quadator.feedback.common.helper

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object DateHelper {

    // Seconds from now until the given UTC ISO-8601 time (negative if already past).
    fun getTimeLeft(isoTime: String): Long {
        val millisPerSecond = 1000L
        // Each millisecond value is truncated to whole seconds before subtracting. For example,
        // 5999 ms minus 2001 ms gives 5 minus 2, which is 3 seconds.
        return (getCalendarFromIso(isoTime).timeInMillis / millisPerSecond) - (System.currentTimeMillis() / millisPerSecond)
    }

    fun getCalendarFromIso(isoTime: String): Calendar {
        // Keeps only the first 19 characters, so fractional seconds and any zone offset are
        // ignored. Input shorter than 19 characters throws.
        val requiredTime = isoTime.substring(0, 19)
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        // The timestamp is always read as UTC, whatever offset the input carried.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val calendar = Calendar.getInstance()
        val parsed = dateFormat.parse(requiredTime)
        // If parsing yields null, the calendar keeps the current time, so getTimeLeft returns
        // about zero.
        if (parsed != null)
            calendar.time = parsed
        return calendar
    }

}
