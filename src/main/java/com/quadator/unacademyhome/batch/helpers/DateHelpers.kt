/*
 * Provides date helpers for batch screens. The main one builds a start-time label relative to
 * today as "Today", "Tomorrow", a formatted date or an empty string. The others check leap years,
 * format dates, return the zone offset in minutes, and work on ISO times parsed by DateHelper.
 */
package com.quadator.unacademyhome.batch.helpers

import com.quadator.core.util.DateHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateHelpers {
    fun getTrialClassTime(liveAt: Calendar, today: Calendar = Calendar.getInstance()): String {
        // TimeUnit.convert truncates toward zero, so a start 30 hours ahead gives 1 and one 20
        // hours ahead gives 0.
        val diffDays =
            TimeUnit.DAYS.convert(liveAt.timeInMillis - today.timeInMillis, TimeUnit.MILLISECONDS)
        val diffYearsBetweenInDays: Int = liveAt.get(Calendar.DAY_OF_YEAR)
        val diffYearsForTodayInDays: Int = today.get(Calendar.DAY_OF_YEAR)
        // This handles tomorrow falling across a year boundary, with liveAt on day 1 and today on
        // the last day. isLeapYear reads the year from the current clock, not from today.
        var isTomorrowInOtherYear = false
        isTomorrowInOtherYear = if (isLeapYear()) {
            diffYearsBetweenInDays == 1 && diffYearsForTodayInDays == 366
        } else {
            diffYearsBetweenInDays == 1 && diffYearsForTodayInDays == 365
        }

        val formattedTimeValue = formatDateForStartTimeDisplay(liveAt)
        val formattedMeridianValue = DateHelper.getTimeWithMeridian(liveAt)
        // A start more than one whole day ahead skips the day-of-year checks and returns a date
        // such as "5 Mar, 4:30 PM".
        return if (!(diffDays > 1)) {
            // A time a day or more ahead but neither today nor tomorrow by day of year shows the
            // formatted date. Otherwise, for example a past time, yields an empty string.
            if (diffYearsBetweenInDays == diffYearsForTodayInDays + 1 || isTomorrowInOtherYear) "Tomorrow, $formattedMeridianValue"
            else if (diffYearsBetweenInDays == diffYearsForTodayInDays) "Today, $formattedMeridianValue"
            else if (diffDays == 1L) formattedTimeValue
            else ""
        } else formattedTimeValue
    }

    fun isLeapYear(): Boolean {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        // Applies the Gregorian rule: a year must divide by 4, and a century year must also divide
        // by 400. So 2000 is a leap year and 1900 is not.
        return (year % 400 == 0 || year % 100 != 0) && (year % 4 == 0)
    }

    fun formatDateForStartTimeDisplay(calendar: Calendar): String {
        val simpleDateFormat = SimpleDateFormat("d MMM, h:mm a", Locale.getDefault())
        return simpleDateFormat.format(calendar.time)
    }

    fun getTimeZoneOffset(): Int {
        val timeZone = Calendar.getInstance().timeZone
        // rawOffset is in milliseconds and excludes daylight saving, so UTC+5:30 gives 330
        // minutes.
        return timeZone.rawOffset / (60 * 1000)

    }

    fun getDateObj(isoTime: String): Date {
        val liveAt = DateHelper.getCalendarFromIso(isoTime)
        return liveAt.time
    }

    fun isSessionCompleted(isoTime: String, time: Long): Boolean {
        val liveAt = DateHelper.getCalendarFromIso(isoTime)
        // Both values are whole seconds, so time is a duration in seconds. The session counts as
        // completed once its start plus that duration is earlier than now.
        val epochTimeMillis = liveAt.timeInMillis/1000
        val currentTimeMillis = System.currentTimeMillis()/1000
        return epochTimeMillis + time < currentTimeMillis
    }
}
