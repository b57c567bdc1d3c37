/*
 * Date helpers for class schedules: a relative label for a trial class start, a leap-year check,
 * the timezone offset, ISO parsing and a session-ended test. getTrialClassTime relies on
 * isLeapYear and formatDateForStartTimeDisplay, and both ISO helpers go through
 * DateHelper.getCalendarFromIso.
 */
package com.quadator.batch.helpers

import com.quadator.core.util.DateHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateHelpers {
    fun getTrialClassTime(liveAt: Calendar, today: Calendar = Calendar.getInstance()): String {
        // Whole days between the instants, truncated toward zero, so 30 hours ahead gives 1 and 20
        // hours ahead gives 0.
        val diff = TimeUnit.DAYS.convert(liveAt.timeInMillis - today.timeInMillis, TimeUnit.MILLISECONDS)
        val nextDay = liveAt.get(Calendar.DAY_OF_YEAR)
        val todaysDay = today.get(Calendar.DAY_OF_YEAR)
        // Covers today as the year's last day with liveAt on the first, and the leap check uses
        // the system clock's year rather than either argument.
        val isDayBeforeNewYear: Boolean
        if (DateHelpers.isLeapYear()) {
            isDayBeforeNewYear = nextDay == 1 && todaysDay == 366 // Leap year correction
        } else {
            isDayBeforeNewYear = nextDay == 1 && todaysDay == 365
        }

        val rawDate = DateHelpers.formatDateForStartTimeDisplay(liveAt)
        val formattedDate =
            DateHelper.getTimeWithMeridian(liveAt)

        // More than a day ahead, or a later day past tomorrow, shows the full date; past times on
        // other days return an empty string.
        if (diff > 1 || (diff == 1L && !(nextDay == todaysDay + 1 || isDayBeforeNewYear))) {
            return rawDate
        } else if (nextDay == todaysDay + 1 || isDayBeforeNewYear) {
            // Reached when diff is 0 or 1 on the next day of the year, so 22:00 today to 08:00
            // tomorrow has diff 0 yet is still labelled Tomorrow.
            return "Tomorrow, $formattedDate"
        } else if (nextDay == todaysDay) {
            return "Today, $formattedDate"
        }
        return ""
    }

    /**
     * Judges the year of the current system clock.
     */
    fun isLeapYear(): Boolean {
        val calendar = Calendar.getInstance()
        val year: Int = calendar.get(Calendar.YEAR)
        return (year % 400 == 0) || (year % 100 != 0 && year % 4 == 0)
    }


    fun formatDateForStartTimeDisplay(date: Calendar): String {
        return SimpleDateFormat("d MMM, h:mm a", Locale.getDefault()).format(date.time)
    }

    fun getTimeZoneOffset() :Int{
        // Raw offset in minutes, ignoring daylight saving, so +5:30 gives 330.
        return Calendar.getInstance().timeZone.rawOffset / (60 * 1000)
    }


    fun getDateObj(isoTime: String): Date {
        return DateHelper.getCalendarFromIso(isoTime).time
    }

    fun isSessionCompleted(isoTime: String, additionalGracePeriod: Long): Boolean {
        // Compares whole seconds: the session is ended once its start plus the grace period (in
        // seconds) is before now.
        return (DateHelper.getCalendarFromIso(isoTime).timeInMillis / 1000) + additionalGracePeriod < (System.currentTimeMillis() / 1000)
    }
}
