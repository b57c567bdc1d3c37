/*
 * Turns server time strings into Date, Calendar and millisecond values, and turns Calendar values
 * into the short texts shown for sessions, trial classes, batches and countdown timers. getDate
 * and getCalendarFromIso parse in UTC, while every output SimpleDateFormat is built fresh on each
 * call with the device's default locale and time zone. The relative labels ("today", "tomorrow",
 * "in N days") combine two measures: whole days of millisecond difference, truncated by TimeUnit,
 * and a comparison of DAY_OF_YEAR values with a year-boundary case. Callers may pass their own
 * today Calendar, so results can be checked against a fixed clock.
 */
package com.quadator.unacademyhome.presubscription.helper

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateHelper {

    private const val COMMON_DATE_FORMAT_STRING = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    /**
     * The quoted 'Z' is matched as a literal letter, so the text carries no zone for the parser;
     * getDate supplies UTC itself.
     */
    private const val SERVER_DATE_FORMAT_STRING = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    private val MONTHS_FULL_NAME = arrayOf(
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
     * Three-letter English abbreviations indexed by the 0-based Calendar.MONTH; unlike the "MMM"
     * patterns below, they ignore the device locale.
     */
    private val MONTHS: List<String> = MONTHS_FULL_NAME.map { it.substring(0, 3) }

    const val TAG = "presub/DateHelper"
    /**
     * One day in milliseconds, 86,400,000.
     */
    val HOURS_24_MILLI = TimeUnit.DAYS.toMillis(1)

    /**
     * Parses date with the given pattern in UTC; a ParseException, or an IllegalArgumentException
     * from a bad pattern, is logged and gives null, so callers see only a Date or null.
     */
    fun getDate(date: String, formatString: String): Date? {
        var parsedDate: Date? = null
        try {
            val simpleDateFormat = SimpleDateFormat(
                formatString,
                Locale.getDefault()
            )
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            parsedDate = simpleDateFormat.parse(date)
        } catch (exception: Exception) {
            Log.e(TAG, exception.toString())
        }
        return parsedDate
    }

    fun getDayOfMonth(calendar: Calendar): Int {
        return calendar[Calendar.DAY_OF_MONTH]
    }

    fun getMonthShort(calendar: Calendar): String {
        // Calendar.MONTH runs 0 to 11, matching the list indices, so March (2) gives "Mar".
        return MONTHS[calendar[Calendar.MONTH]]
    }

    /**
     * Integer division drops any sub-second part, and hours are not wrapped at 24; 3,725,000 ms
     * gives 3725 s, so 1 h, 125 s remaining, 2 min and 5 s, giving "01:02:05".
     */
    fun getTimerString(millisUntilFinished: Long): String {
        val seconds = millisUntilFinished / 1000
        val hr = seconds / 3600
        val rem = seconds % 3600
        val mn = rem / 60
        // seconds % 60 equals rem % 60 because 3600 is a multiple of 60.
        val sec = seconds % 60
        var hrStr = "$hr"
        var minStr = "$mn"
        var secStr = "$sec"
        // Values below 10 get a leading zero, and larger ones print all their digits, so 100 hours
        // shows as "100".
        if (hr < 10)
            hrStr = "0$hr"
        if (mn < 10)
            minStr = "0$mn"
        if (sec < 10)
            secStr = "0$sec"
        return "$hrStr:$minStr:$secStr"
    }

    /**
     * Minutes are not folded into hours: 125 gives "02:05" and 3,600 gives "60:00".
     */
    fun getMinuteSecString(sec: Long): String {
        val min = sec / 60
        // This local sec shadows the parameter and holds only the remainder from here on.
        val sec = sec % 60

        var minStr = "$min"
        var secStr = "$sec"


        if (min < 10)
            minStr = "0$min"
        if (sec < 10)
            secStr = "0$sec"

        return "$minStr:$secStr"
    }

    /**
     * Both times are cut to whole seconds before subtracting, so the result is negative once the
     * event time has passed.
     */
    fun getTimeLeft(isoTime: String): Long {
        val eventTimeInSeconds =
            getCalendarFromIso(isoTime).timeInMillis / 1000
        val currentTimeInSeconds = System.currentTimeMillis() / 1000
        return eventTimeInSeconds - currentTimeInSeconds
    }

    fun getMillisFromIso(isoTime: String): Long {
        return getCalendarFromIso(isoTime).timeInMillis
    }

    fun checkPastTime(isoTime: String): Boolean {
        // Zero counts as past, so the exact second of the event already returns true.
        return getTimeLeft(isoTime) <= 0
    }

    /**
     * Only the first 19 characters are parsed, so fractional seconds and any zone suffix are
     * ignored and the text is read as UTC. Input shorter than 19 characters throws
     * StringIndexOutOfBoundsException, and unparsable text throws ParseException. If parse yields
     * null, the Calendar keeps the current time.
     */
    fun getCalendarFromIso(isoTime: String): Calendar {
        val dateOnlyString = isoTime.substring(0, 19)
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val dateCalendar = Calendar.getInstance()
        val date: Date? = sdf.parse(dateOnlyString)
        if (date != null)
            dateCalendar.time = date
        return dateCalendar
    }

    fun getTimeZoneOffset(): Int {
        val calendar = Calendar.getInstance()
        val tz = calendar.timeZone
        // Raw offset in minutes, ignoring daylight saving; UTC+05:30 gives 19,800,000 / 60,000 =
        // 330.
        return tz.rawOffset / (60 * 1000)
    }

    /**
     * The six-digit fraction pattern is tried only when the server pattern throws. Either success
     * is formatted as day, short month and year, and every other outcome returns null. Neither
     * parser sets a zone, so both read the text in the device time zone.
     */
    fun getSubscriptionTimeStr(isoTime: String): String? {
        try {
            val date: Date? = SimpleDateFormat(
                SERVER_DATE_FORMAT_STRING,
                Locale.getDefault()
            ).parse(isoTime)
            date?.let {
                return SimpleDateFormat(
                    "dd MMM yyyy",
                    Locale.getDefault()
                ).format(date)
            }
            return null
        } catch (e: Exception) {
            try {
                val date: Date? = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'" +
                        "Z'",
                    Locale.getDefault()
                ).parse(isoTime)
                date?.let {
                    return SimpleDateFormat(
                        "dd MMM yyyy",
                        Locale.getDefault()
                    ).format(date)
                }
            } catch (e: Exception) {
                return null
            }
        }
        return null
    }

    // getting current year leap or not
    fun isLeapYear(): Boolean {
        val cal = Calendar.getInstance()
        val year = cal[Calendar.YEAR]
        return if (year % 400 == 0) {
            true
        } else {
            if (year % 100 == 0) {
                false
            } else {
                year % 4 == 0
            }
        }
    }

    /**
     * A session more than a day away shows its date and time. The next calendar day shows "Starts
     * tomorrow", and later today shows "Starts today". Otherwise the next session's time is used
     * if there is one, else an empty string.
     */
    fun getSessionTimeDisplayString(
        currentSessionTime: Calendar,
        nextSessionTime: Calendar?,
        today: Calendar = Calendar.getInstance()
    ): String {
        var startTimeText = ""

        // whole days between the session time and today
        val diff = (currentSessionTime.timeInMillis - today.timeInMillis)
        // TimeUnit truncates toward zero: 47 hours gives 1 and 20 hours gives 0. That is why
        // calendar day numbers decide the 0 and 1 cases.
        val dateDiff = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)

        // session on the first day of the year while today is the last day of the previous year
        val currentSessionTool = currentSessionTime.get(Calendar.DAY_OF_YEAR)
        val todayMiddaynightTool = today.get(Calendar.DAY_OF_YEAR)
        // The year's last day is numbered 366 or 365 according to isLeapYear() for the current
        // year; the plain day-plus-one test cannot match across that boundary.
        val isLeapYear = if (isLeapYear()) currentSessionTool == 1 && todayMiddaynightTool == 366 else currentSessionTool == 1 && todayMiddaynightTool == 365

        val currentSessionTimeStr = formatDateForStartTimeDisplay(currentSessionTime)
        // At 23:00, a session at 01:00 two days later is 26 hours away, so dateDiff is 1. Its day
        // is not today+1, so the full date is shown.
        if (dateDiff > 1 || (dateDiff == 1L && currentSessionTool != todayMiddaynightTool + 1 && !isLeapYear)) {
            startTimeText = "Starts $currentSessionTimeStr"
        } else if (currentSessionTool == todayMiddaynightTool + 1 || isLeapYear) {
            startTimeText = "Starts tomorrow"
        } else if (currentSessionTool == todayMiddaynightTool) {
            // Calendar comparison is by millisecond time; once today's session has begun, the
            // label moves to the next session and stays empty when there is none.
            if (today > currentSessionTime) {
                if (nextSessionTime != null) startTimeText = formatDateForStartTimeDisplay(nextSessionTime)
            } else startTimeText = "Starts today"
        } else if (nextSessionTime != null && nextSessionTime >= today) {
            startTimeText = formatDateForStartTimeDisplay(nextSessionTime)
        }
        return startTimeText
    }

    /**
     * Uses the same day tests as getSessionTimeDisplayString, but gives "Today, h:mm a",
     * "Tomorrow, h:mm a" or the bare date and time. A class earlier today still reads "Today", and
     * one on an earlier day gets an empty string.
     */
    fun getTrialClassTime(
        liveAt: Calendar,
        today: Calendar = Calendar.getInstance()
    ): String {
        val currentTime = getTimeWithMeridian(liveAt)
        var startTimeText = ""

        // whole days between the class time and today
        val diff = (liveAt.timeInMillis - today.timeInMillis)
        val dateDiff = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)

        // class on the first day of the year while today is the last day of the previous year
        val currentSessionTool = liveAt.get(Calendar.DAY_OF_YEAR)
        val todayMiddaynightTool = today.get(Calendar.DAY_OF_YEAR)
        val isLeapYear = if (isLeapYear()) currentSessionTool == 1 && todayMiddaynightTool == 366 else currentSessionTool == 1 && todayMiddaynightTool == 365

        val currentSessionTimeStr = formatDateForStartTimeDisplay(liveAt)
        if (dateDiff > 1 || (dateDiff == 1L && currentSessionTool != todayMiddaynightTool + 1 && !isLeapYear)) {
            startTimeText = currentSessionTimeStr
        } else if (currentSessionTool == todayMiddaynightTool + 1 || isLeapYear) {
            startTimeText = "Tomorrow, $currentTime"
        } else if (currentSessionTool == todayMiddaynightTool) {
            startTimeText = "Today, $currentTime"
        }
        return startTimeText
    }

    fun getDateAndMonth(calendar: Calendar): String {
        return SimpleDateFormat("d MMM", Locale.getDefault()).format(calendar.time)
    }

    /**
     * These formatters use the device zone and locale, so "MMM" and "a" print localized month and
     * AM/PM text.
     */
    fun formatDateForStartTimeDisplay(calendar: Calendar): String {
        return SimpleDateFormat("d MMM, h:mm a", Locale.getDefault()).format(calendar.time)
    }

    fun getTimeWithMeridian(calendar: Calendar): String {
        return SimpleDateFormat("h:mm a", Locale.getDefault()).format(calendar.time)
    }

    fun getTimeWithoutMeridian(calendar: Calendar): String {
        return SimpleDateFormat("h:mm", Locale.getDefault()).format(calendar.time)
    }

    fun getMeridian(calendar: Calendar): String {
        return SimpleDateFormat("a", Locale.getDefault()).format(calendar.time)
    }

    fun formatDateForStartTimeDisplayBatches(calendar: Calendar): String {
        // A single y prints the year in full, not as two digits.
        return SimpleDateFormat("d MMM y", Locale.getDefault()).format(calendar.time)
    }

    /**
     * The checks run in order: more than seven whole days gives "Starts <date>", then the next
     * calendar day, then today, then 1 to 7 days as a countdown, and finally started or ended.
     * Because the tomorrow test comes first, a batch 30 hours away on the next day reads "Starts
     * tomorrow". A batch 3.5 days away reads "Starts in 3 days".
     */
    fun getBatchSessionTime(startsAt: Calendar, endsAt: Calendar?, today: Calendar = Calendar.getInstance()): String {
        var startTimeText: String

        // whole days between the batch start and today
        val diff = (startsAt.timeInMillis - today.timeInMillis)
        val dateDiff = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)

        // batch starting on the first day of the year while today is the last day of the previous year
        val sessionTimeToolDayOfYear = startsAt.get(Calendar.DAY_OF_YEAR)
        val todayMidnightToolDayOfYear = today.get(Calendar.DAY_OF_YEAR)

        val startsAtLong = formatDateForStartTimeDisplayBatches(startsAt)
        val isLeapYear = if (isLeapYear()) sessionTimeToolDayOfYear == 1 && todayMidnightToolDayOfYear == 366 else sessionTimeToolDayOfYear == 1 && todayMidnightToolDayOfYear == 365

        if (dateDiff > 7) {
            startTimeText = "Starts $startsAtLong"
        } else if (sessionTimeToolDayOfYear == todayMidnightToolDayOfYear + 1 || isLeapYear) {
            startTimeText = "Starts tomorrow"
        } else if (sessionTimeToolDayOfYear == todayMidnightToolDayOfYear) {
            startTimeText = if (today > startsAt) {
                // If batch has started today
                "Started on $startsAtLong"
            } else {
                // If batch is yet to start today
                "Starts today"
            }
        } else if (1 <= dateDiff && 7 >= dateDiff) {
            startTimeText = "Starts in ${dateDiff.toInt()} days \u00b7 $startsAtLong"
        } else {
            // Reached when under a whole day remains and the day is neither today nor tomorrow,
            // such as a batch that began on an earlier day; endsAt at or before today means it has
            // ended.
            startTimeText = if (endsAt != null && endsAt <= today) {
                // If batch has ended
                "Ended on ${formatDateForStartTimeDisplayBatches(endsAt)}"
            } else {
                // If batch has already started
                "Started on $startsAtLong"
            }
        }
        return startTimeText
    }

    /**
     * Only a start on today's day of year gets "Today, h:mm a", and only until it begins; tomorrow
     * and every other day show date and time.
     */
    fun getLmpSessionTime(startsAt: Calendar, today: Calendar = Calendar.getInstance()): String {
        val sessionTimeToolDayOfYear = startsAt.get(Calendar.DAY_OF_YEAR)
        val todayMidnightToolDayOfYear = today.get(Calendar.DAY_OF_YEAR)

        return when (sessionTimeToolDayOfYear) {
            todayMidnightToolDayOfYear -> {
                val currentTime = getTimeWithMeridian(startsAt)

                if (today > startsAt) {
                    // If session has started today
                    formatDateForStartTimeDisplay(startsAt)
                } else {
                    // If session is yet to start today
                    "Today, $currentTime"
                }
            }
            else -> {
                // Date & Time
                formatDateForStartTimeDisplay(startsAt)
            }
        }
    }

    // getting real time(current system time) in milli secs
    fun getCurrentEpochTimeStamp(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Returns null for null input or text that does not parse with the server pattern. Otherwise
     * it gives milliseconds from today to the UTC time: an hour ahead gives 3,600,000, and a
     * passed time gives a negative value.
     */
    fun getTimeLeftInMilliSecs(date: String?, today: Date = Date()): Long? {
        if (date == null) return null
        var timeLeftInMilliSecs: Long? = null
        try {
            val parsedDate = getDate(date, SERVER_DATE_FORMAT_STRING)
            parsedDate?.let {
                timeLeftInMilliSecs = parsedDate.time - today.time
            }
        } catch (exception: Exception) {
            Log.e(TAG, exception.toString())
        }
        return timeLeftInMilliSecs
    }

    fun getDay(calendar: Calendar): String {
        return SimpleDateFormat("d", Locale.getDefault()).format(calendar.time)
    }

    fun getMonth(calendar: Calendar): String {
        return SimpleDateFormat("MMM", Locale.getDefault()).format(calendar.time)
    }

    fun getCurrentHour(): Int {
        return Calendar.getInstance()[Calendar.HOUR_OF_DAY]
    }


    fun isNight(): Boolean {
        val hour = getCurrentHour()
        // Night covers hours 0 to 5 and 19 to 23 local time; 18 still counts as day.
        return if (6 > hour || 18 < hour) {
            true
        } else {
            false
        }
    }

    /**
     * Whole days from today to time, truncated toward zero: 36 hours ahead gives 1, 36 hours
     * behind gives -1, and anything within 24 hours either way gives 0.
     */
    fun getDaysDiff(time: Calendar, today: Calendar): Long {
        return TimeUnit.DAYS.convert(time.timeInMillis - today.timeInMillis, TimeUnit.MILLISECONDS)
    }

    fun getOfferValidDate(calendar: Calendar): String {
        return SimpleDateFormat("d MMM y", Locale.getDefault()).format(calendar.time)
    }
}
