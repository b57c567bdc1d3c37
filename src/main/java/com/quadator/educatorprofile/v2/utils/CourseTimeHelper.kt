/*
 * Builds the timing label for a course card from ISO start and end strings. getCourseTime chooses
 * a branch from the live flag and from which times are already past. Upcoming starts go to
 * getDateString, and finished courses go to getFormattedPastTime. Both of those use getTimeString
 * for the clock part.
 */
package com.quadator.educatorprofile.v2.utils

import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.core.util.DateHelper
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * A live course needs only a non-empty start, while other courses need both times to be non-blank;
 * otherwise the label is empty.
 */
fun getCourseTime(start: String?, end: String?, isLive: Boolean, isCompact: Boolean = false, maxLength: Int? = 0): String {
    return if (isLive && !start.isNullOrEmpty()) {
        if (DateHelper.checkPastTime(start)) {
            "Started at ${DateHelper.formatDateWithTime(DateHelper.getCalendarFromIso(start))}"
        } else {
            "Starts on ${DateHelper.formatDateWithTime(DateHelper.getCalendarFromIso(start))}"
        }
    } else if (!start.isNullOrBlank() && !end.isNullOrBlank()) {
        // End is tested before start, so a finished course shows how long ago it ended rather than
        // when it started.
        if (DateHelper.checkPastTime(end)) {
            getFormattedPastTime(end)
        } else if (DateHelper.checkPastTime(start)) {
            "Started at ${DateHelper.getDateAndMonth(DateHelper.getCalendarFromIso(start))}"
        } else {
            getDateString(start)
        }
    } else {
        ""
    }
}

/**
 * An upcoming start reads as Today or Tomorrow plus the clock time, such as "Tomorrow, 9:30 AM";
 * any later day gets the full date and time.
 */
private fun getDateString(dateTime: String): String {
    val startCal = DateHelper.getCalendarFromIso(dateTime)
    val dateString = getTimeString(startCal)
    return if (DateHelper.isToday(startCal)) {
        "Today, $dateString"
    } else if (DateHelper.isTomorrow(startCal)) {
        "Tomorrow, $dateString"
    } else {
        "Starts on ${DateHelper.formatDateWithTime(DateHelper.getCalendarFromIso(dateTime))}"
    }
}

private fun getTimeString(startCal: Calendar): String {
    // A new formatter is built on each call, and its AM/PM markers are overwritten so they read AM
    // and PM whatever the default locale supplies.
    val dateFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
    val symbols: DateFormatSymbols = dateFormat.dateFormatSymbols
    symbols.setAmPmStrings(arrayOf("AM", "PM"))
    dateFormat.dateFormatSymbols = symbols
    return dateFormat.format(startCal.time)
}

/**
 * A future time gives an empty string. Units are truncated, so 90 minutes gives "1 hours ago" and
 * 59 seconds gives "Just now".
 */
fun getFormattedPastTime(start: String): String {
    val now = Calendar.getInstance()
    val pastTime = DateHelper.getCalendarFromIso(start)
    val difference = now.timeInMillis - pastTime.timeInMillis

    if (difference < 0) return ""

    return if (difference < TimeUnit.HOURS.toMillis(1)) {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(difference)
        if (minutes == 0L) "Just now" else "$minutes minutes ago"
    } else if (difference < TimeUnit.DAYS.toMillis(1)) {
        val hours = TimeUnit.MILLISECONDS.toHours(difference)
        "$hours hours ago"
    } else if (isSameDay(now, pastTime)) {
        "Today, ${getTimeString(pastTime)}"
    } else if (isYesterday(now, pastTime)) {
        "Yesterday, ${getTimeString(pastTime)}"
    } else if (difference < TimeUnit.DAYS.toMillis(30)) {
        val days = TimeUnit.MILLISECONDS.toDays(difference)
        "${TextHelper.pluralize(days, "day")} ago"
    } else if (difference < TimeUnit.DAYS.toMillis(365)) {
        // A month counts as 30 days and a year as 365, so 45 days gives 1 month and 400 days gives
        // 1 year.
        val months = TimeUnit.MILLISECONDS.toDays(difference) / 30
        "${TextHelper.pluralize(months, "month")} ago"
    } else {
        val years = TimeUnit.MILLISECONDS.toDays(difference) / 365
        "${TextHelper.pluralize(years, "year")} ago"
    }
}

private fun isSameDay(date1: Calendar, date2: Calendar): Boolean {
    return date1[Calendar.YEAR] == date2[Calendar.YEAR] &&
        date1[Calendar.DAY_OF_YEAR] == date2[Calendar.DAY_OF_YEAR]
}

private fun isYesterday(date1: Calendar, date2: Calendar): Boolean {
    // The calendar is cloned so that subtracting a day does not change the caller's calendar,
    // which getFormattedPastTime still uses as now.
    val date1Clone = date1.clone() as Calendar
    date1Clone.add(Calendar.DAY_OF_YEAR, -1)
    return isSameDay(date1Clone, date2)
}
