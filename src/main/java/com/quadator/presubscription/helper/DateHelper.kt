/*
 * Converts server ISO timestamps to Calendar, Date and millisecond values, and turns them into
 * user-facing strings such as countdown timers, durations, "Starts today/tomorrow" labels and days
 * remaining. Most ISO parsing goes through getCalendarFromIso, which reads the first 19 characters
 * as UTC; the time-left helpers at the end chain from getMillisFromIso down through seconds,
 * minutes, hours and days by integer division. Each formatter builds a new SimpleDateFormat per
 * call in the default locale. The relative labels compare DAY_OF_YEAR values and treat year-end
 * rollover through isLeapYear. Some functions read the device clock themselves, while others take
 * "today" or currentTime as parameters.
 */
package com.quadator.presubscription.helper

import android.content.Context
import com.quadator.core.util.pluralize
import com.quadator.presubscription.R
import com.quadator.presubscription.api.interfaces.PreSubDateHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateHelper : PreSubDateHelper {

    const val TAG = "presub/DateHelper"
    private const val SERVER_DATE_FORMAT_STRING = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    private const val COMMON_DATE_FORMAT_STRING = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    const val MILLIS_SEC = 1000L
    /**
     * One day in milliseconds (86,400,000), multiplied by day counts in the feedback and
     * free-trial checks.
     */
    val HOURS_24_MILLI = TimeUnit.DAYS.toMillis(1)
    private val MONTHS_FULL_NAME =
            arrayOf("January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December")
    /**
     * Three-letter prefixes of the full names, e.g. "Jan".
     */
    private val MONTHS = MONTHS_FULL_NAME.map { it.substring(0, 3) }
    const val SECONDS_IN_MINUTE = 60
    const val MINUTES_IN_HOUR = 60
    const val HOURS_IN_DAY = 24
    const val MILLISECONDS_IN_SECOND = 1000

    /**
     * Parses in UTC with the caller's pattern; any parse failure is caught and yields null instead
     * of throwing.
     */
    fun getDate(date: String, formatString: String): Date? {
        return try {
            val format = SimpleDateFormat(formatString, Locale.getDefault())
            format.timeZone = TimeZone.getTimeZone("UTC")
            return format.parse(date)
        } catch (ex: Exception) {
            null
        }
    }


    /**
     * Truncating integer division throughout, so leftover milliseconds are dropped and hours never
     * roll into days. Example: 3,725,000 ms gives 3725 s, 1 hr, 125 s past the hour, 2 min, 5 s,
     * so "01:02:05", or split "1 hr 02 min 05 sec " with a trailing space; the split form leaves
     * hours unpadded and omits them when zero.
     */
    override fun getTimerString(millSecs: Long, isSplit: Boolean): String {
        val seconds = millSecs / MILLIS_SEC
        val remainingHours = seconds / 3600
        val secondsPastHour = seconds % 3600
        val remainingMinutes = secondsPastHour / SECONDS_IN_MINUTE
        // Equals secondsPastHour % 60 because 3600 is a multiple of 60.
        val remainingSeconds = seconds % SECONDS_IN_MINUTE
        var h = remainingHours.toString()
        var m = remainingMinutes.toString()
        var s = remainingSeconds.toString()
        if (remainingHours < 10) h = "0$h"
        if (remainingMinutes < 10) m = "0$m"
        if (remainingSeconds < 10) s = "0$s"
        return if (isSplit) {
            val hourLabel = if (remainingHours == 0L) "" else "$remainingHours hr "
            "$hourLabel$m min $s sec "
        } else "$h:$m:$s"
    }

    /**
     * time is in minutes; 125 yields the pluralized hour string for 2, a space, then a_min filled
     * with "5". Zero yields an empty string, and exactly 60 yields only the hour part with a
     * trailing space.
     */
    override fun getTimeString(time: Int, context: Context): String {
        val hours = time / MINUTES_IN_HOUR
        val minutes = time % MINUTES_IN_HOUR
        var durationForm = ""
        if (hours != 0)
            durationForm = "${context.getString(R.string.hr).pluralize(hours)} "
        if (minutes != 0)
            durationForm += context.getString(R.string.a_min, minutes.toString())
        return durationForm
    }

    /**
     * sessionStartTime is in seconds and the calendar is reduced to seconds before subtracting it
     * from the start. Example: start 10,000 s and calendar 6,000,000 ms give 4000 s, 66 min, "1 hr
     * 6 min". Any result under 60, including negatives, takes the "sec" branch.
     */
    override fun getSessionPassedString(calendar: Calendar, sessionStartTime: Long): String {
        val sessionPassedSince = sessionStartTime - calendar.timeInMillis / MILLIS_SEC
        return if (sessionPassedSince < SECONDS_IN_MINUTE) {
            "$sessionPassedSince sec"
        } else {
            val minutes = sessionPassedSince / SECONDS_IN_MINUTE
            if (minutes < MINUTES_IN_HOUR) {
                "$minutes min"
            } else {
                val hours = minutes / MINUTES_IN_HOUR
                "$hours hr ${minutes % MINUTES_IN_HOUR} min"
            }
        }
    }

    /**
     * Both instants are truncated to whole seconds before subtracting; a positive result means the
     * time lies ahead.
     */
    fun getTimeLeft(isoTime: String): Long {
        val futureTime = getCalendarFromIso(isoTime)
        return futureTime.timeInMillis / MILLIS_SEC - System.currentTimeMillis() / MILLIS_SEC
    }

    override fun getMillisFromIso(isoTime: String): Long {
        return getCalendarFromIso(isoTime).timeInMillis
    }

    override fun checkPastTime(isoTime: String): Boolean {
        return getTimeLeft(isoTime) <= 0
    }

    /**
     * Keeps only "yyyy-MM-ddTHH:mm:ss", dropping fractional seconds and any zone suffix, and reads
     * it as UTC. An input shorter than 19 characters throws from substring, and unparseable text
     * throws from parse. The returned Calendar is in the device zone, so its field reads are
     * local.
     */
    override fun getCalendarFromIso(isoTime: String): Calendar {
        val dateString = isoTime.substring(0, 19)
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("UTC")
        val calendar: Calendar = Calendar.getInstance()
        val date = format.parse(dateString)
        if (date != null) {
            calendar.time = date
        }
        return calendar
    }

    /**
     * The quoted 'Z' is matched as a literal, and these parsers use the device zone rather than
     * UTC. The output pattern is two-digit day, short month name and four-digit year. If the
     * second pattern also fails, null is returned.
     */
    override fun getSubscriptionTimeStr(isoTime: String): String? {
        try {
            val simpleDateFormat = SimpleDateFormat(SERVER_DATE_FORMAT_STRING, Locale.getDefault())
            return simpleDateFormat.parse(isoTime)?.let {
                SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(it)
            }
        } catch (e: Exception) {
            try {
                val anotherSDF = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.getDefault())
                return anotherSDF.parse(isoTime)?.let {
                    SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(it)

                }
            } catch (exception: Exception) {
            }
        }
        return null
    }

    /**
     * Gregorian rule applied to the current year on the device clock, not to the years of the
     * calendars being compared.
     */
    fun isLeapYear(): Boolean {
        val year = Calendar.getInstance()[Calendar.YEAR]
        return (year % 400 == 0) || (year % 100 != 0) && (year % 4 == 0)
    }

    // returns Starts tomorrow/ Starts DD mm/ Starts today
    override fun getSessionTimeDisplayString(currentSessionTime: Calendar, nextStartTime: Calendar?, today: Calendar): String {
        // diff truncates toward zero, so a 47-hour gap counts as 1. Branch order matters: a whole
        // day or more that is not the next calendar day gives a dated label. For example, today at
        // 10:00 on day 100 and the session on day 102 at 09:00 give diff 1 and currentDay 102, not
        // 101, so the result is "Starts <date>".
        val diff = TimeUnit.DAYS.convert(currentSessionTime.timeInMillis - today.timeInMillis, TimeUnit.MILLISECONDS)
        val currentDay = currentSessionTime[Calendar.DAY_OF_YEAR]
        val todayDay = today[Calendar.DAY_OF_YEAR]

        // Treats day 1 as tomorrow when today is the last day of the year, where todayDay + 1
        // would not match.
        val isNewYearRollover = if (isLeapYear()) {
            currentDay == 1 && todayDay == 366
        } else {
            currentDay == 1 && todayDay == 365
        }
        val startsAtStr = formatDateForStartTimeDisplay(currentSessionTime)
        return when {
            diff > 1 || (diff == 1L && currentDay != todayDay + 1 && !isNewYearRollover) -> "Starts $startsAtStr"
            currentDay == (todayDay + 1) || isNewYearRollover -> "Starts tomorrow"
            currentDay == todayDay -> {
                // Calendar comparison is by instant; after today's session has passed, the next
                // start is shown without the "Starts" prefix, or an empty string if there is none.
                if (today > currentSessionTime) {
                    if (nextStartTime == null) ""
                    else formatDateForStartTimeDisplay(nextStartTime)
                } else "Starts today"
            }
            else -> {
                if (nextStartTime == null || nextStartTime < today)
                    ""
                else formatDateForStartTimeDisplay(nextStartTime)
            }
        }
    }

    // returns Starts tomorrow/ Starts DD mm/ Starts today
    override fun getBatchSessionTime(startsAt: Calendar, nextStartTime: Calendar?, today: Calendar): String {
        // Branches are tried in order: more than 7 whole days ahead, next calendar day, same day,
        // 1 to 7 whole days, then past. Example: 3 days 5 hours ahead gives "Starts in 3 days ·
        // <date>". A next-day start is caught by "tomorrow" before the 1..7 range is reached. Past
        // sessions read "Ended on" when nextStartTime is at or before today.
        val currentDay = startsAt[Calendar.DAY_OF_YEAR]
        val todayDay = today[Calendar.DAY_OF_YEAR]
        val appendDateTimeStr = formatDateForStartTimeDisplayBatches(startsAt)

        val isNewYearRollover = if (isLeapYear()) {
            currentDay == 1 && todayDay == 366
        } else {
            currentDay == 1 && todayDay == 365
        }

        return when {
            TimeUnit.DAYS.convert(startsAt.timeInMillis - today.timeInMillis, TimeUnit.MILLISECONDS) > 7 -> "Starts $appendDateTimeStr"
            currentDay == (todayDay + 1) || isNewYearRollover -> "Starts tomorrow"
            currentDay == todayDay -> {
                if (today > startsAt) "Started on $appendDateTimeStr" else "Starts today"
            }
            TimeUnit.DAYS.convert(startsAt.timeInMillis - today.timeInMillis, TimeUnit.MILLISECONDS) in 1..7 -> {
                val daysDiff = TimeUnit.DAYS.convert(startsAt.timeInMillis - today.timeInMillis, TimeUnit.MILLISECONDS)
                "Starts in $daysDiff days · $appendDateTimeStr"
            }
            else -> {
                if (nextStartTime != null && nextStartTime <= today)
                    "Ended on ${formatDateForStartTimeDisplayBatches(nextStartTime)}"
                else "Started on $appendDateTimeStr"
            }
        }
    }

    /**
     * Blank or null input gives an empty string. Today and tomorrow are judged against the device
     * clock and use string resources with the time, and every other day, past or future, falls to
     * the full date and time without a prefix.
     */
    fun getOpenHouseStartTime(startsAt: String?,context: Context): String {
        if (startsAt.isNullOrBlank())
            return ""
        val startTime = getCalendarFromIso(startsAt)
        val currentDay = startTime[Calendar.DAY_OF_YEAR]
        val todayDay = Calendar.getInstance()[Calendar.DAY_OF_YEAR]
        val isNewYearRollover = if (isLeapYear()) {
            currentDay == 1 && todayDay == 366
        } else {
            currentDay == 1 && todayDay == 365
        }
        return when {
            currentDay == todayDay -> {
                context.getString(R.string.open_house_starts_today, getTimeWithMeridian(startTime))
            }
            currentDay == (todayDay + 1) || isNewYearRollover -> context.getString(R.string.open_house_starts_tomorrow, getTimeWithMeridian(startTime))
            else -> formatDateForStartTimeDisplay(startTime)
        }
    }

    /**
     * Milliseconds from today until the start; the result is negative once the start has passed
     * and null for null or unparseable input. today defaults to the current instant.
     */
    fun getTimeLeftInMilliSecs(startTimeStr: String?, today: Date = Date()): Long? {
        if (startTimeStr == null)
            return null
        try {
            val format = "yyyy-MM-dd'T'HH:mm:ss'Z'"
            val startTime = getDate(startTimeStr, format)
            return startTime?.time?.minus(today.time)
        } catch (ex: Exception) {
        }
        return null
    }

    override fun getDateAndMonth(calendar: Calendar): String {
        val formatter = SimpleDateFormat("d MMM", Locale.getDefault())
        return formatter.format(calendar.time)
    }

    fun formatDateForStartTimeDisplay(calendar: Calendar): String {
        // Unpadded day, short month name, and 12-hour time with a marker; month names and the
        // marker follow the default locale.
        val formatter = SimpleDateFormat("d MMM, h:mm a", Locale.getDefault())
        return formatter.format(calendar.time)
    }

    fun getTimeWithMeridian(calendar: Calendar): String {
        val formatter = SimpleDateFormat("h:mm a", Locale.getDefault())
        return formatter.format(calendar.time)
    }

    override fun getTimeWithDateYearFormat(calendar: Calendar): String {
        val formatter = SimpleDateFormat("d MMM y", Locale.getDefault())
        return formatter.format(calendar.time)
    }

    /**
     * Same pattern as getTimeWithDateYearFormat and getOfferValidDate.
     */
    fun formatDateForStartTimeDisplayBatches(calendar: Calendar): String {
        val formatter = SimpleDateFormat("d MMM y", Locale.getDefault())
        return formatter.format(calendar.time)
    }

    override fun getBatchSessionTimeText(calendar: Calendar): String {
        val formatter = SimpleDateFormat("d MMM • h:mm a", Locale.getDefault())
        return formatter.format(calendar.time)
    }

    fun getCurrentHour() = Calendar.getInstance()[Calendar.HOUR_OF_DAY]

    fun isNight(): Boolean {
        val currentHour = getCurrentHour()
        // True for local hours 0–5 and 19–23.
        return currentHour !in (6 until 19)
    }

    fun getOfferValidDate(calendar: Calendar): String {
        val simpleDateFormat = SimpleDateFormat("d MMM y", Locale.getDefault())
        return simpleDateFormat.format(calendar.time)
    }

    fun getCurrentEpochTimeStamp(): Long = System.currentTimeMillis()

    /**
     * Whole days, truncated toward zero: +25 h gives 1 and −23 h gives 0.
     */
    fun getDaysDiff(time: Calendar, today: Calendar): Long {
        val diff = time.timeInMillis - today.timeInMillis
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
    }

    /**
     * A null startsAt gives null; getCalendarFromIso is declared non-null, so the inner let always
     * runs.
     */
    override fun getRemainingDays(startsAt: String?, today: Calendar): Long? {
        return startsAt?.let {
            val calendar = getCalendarFromIso(startsAt)
            return calendar?.let { getDaysDiff(calendar, today) }
        }
    }

    override fun getCalendarForIstIsoTime(isoTime: String): Calendar {
        // Reads only the date, in the device zone rather than UTC, so the Calendar holds local
        // midnight; DateFormat.parse(String) accepts trailing text after the date.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val calendar = Calendar.getInstance()
        val date = format.parse(isoTime)
        if (date != null)
            calendar.time = date
        return calendar
    }

    /**
     * Use this function to check if the set time has passed since the last feedback was shown to the user
     *
     * @param autoPopUpsFeedbackFrequency
     * - number of days that must pass before the feedback is shown again
     *
     * @param lastFeedbackPopUpTime
     * - last time the feedback was shown to the user
     * (-1) may indicate the feedback was not displayed earlier
     */
    fun hasFeedbackInpastExceeds(autoPopUpsFeedbackFrequency: Long, lastFeedbackPopUpTime: Long?, currentTime: Long = getCurrentEpochTimeStamp()): Boolean {
        // A null or -1 time counts as never shown and returns true. Otherwise the elapsed time
        // must strictly exceed frequency × 24 h: a frequency of 3 needs more than 259,200,000 ms.
        return lastFeedbackPopUpTime?.let { lastFeedBackPopUpTime ->
            if (lastFeedBackPopUpTime == -1L) {
                true
            } else {
                val isAfterSetNumOfHours =
                        currentTime - lastFeedBackPopUpTime > HOURS_24_MILLI * autoPopUpsFeedbackFrequency
                return isAfterSetNumOfHours
            }
        } ?: true
    }

    override fun isIsoDateInFuture(isoTime: String?): Boolean {
        // A null input maps to Long.MIN_VALUE and so is never in the future; a malformed string
        // still throws from getCalendarFromIso.
        val millis = isoTime?.let { getMillisFromIso(it) } ?: Long.MIN_VALUE
        return millis > System.currentTimeMillis()
    }

    override fun shouldShowFreeTrialScreen(startMillis: Long, lastMillis: Long): Boolean {
        val currentMillis = System.currentTimeMillis()

        // A zero for either time forces the screen. Within the first 7 days after start, it stays
        // hidden if last shown within 24 h; after that, within 48 h. Example: start 3 days ago and
        // last shown 30 h ago fails both hide conditions, so the result is true.
        if (lastMillis == 0L || startMillis == 0L)
            return true
        else if (currentMillis - startMillis < HOURS_24_MILLI * 7 && currentMillis - lastMillis <= HOURS_24_MILLI) {
            return false
        } else if (currentMillis - startMillis >= HOURS_24_MILLI * 7 && currentMillis - lastMillis <= HOURS_24_MILLI * 2) {
            return false
        }
        return true
    }

    /**
     * Each step divides with truncation toward zero, so past instants give negative values: −90 s
     * becomes −1 min.
     */
    fun getTimeLeftInSecondsFromIso(date: String, currentTime: Long): Long =
            (getMillisFromIso(date) - currentTime) / MILLISECONDS_IN_SECOND

    fun getMinutesLeftFromIso(date: String, currentTime: Long): Long =
            getTimeLeftInSecondsFromIso(date, currentTime) / SECONDS_IN_MINUTE

    fun getHoursLeftFromIso(date: String, currentTime: Long): Long =
            getMinutesLeftFromIso(date, currentTime) / MINUTES_IN_HOUR

    fun getDaysLeftFromIso(date: String, currentTime: Long): Long =
            getHoursLeftFromIso(date, currentTime) / HOURS_IN_DAY

    /**
     * Only exactly 1 is singular; 0 and negative counts use "days".
     */
    override fun getDaysDisplayStringFromIso(
            time: String,
            currentTime: Long
    ) = getDaysLeftFromIso(time, currentTime).let { days ->
        if (days == 1L) "$days day"
        else "$days days"
    }
}
