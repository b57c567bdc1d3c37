/*
 * Parses server timestamp strings, read as UTC, into Date, Calendar, epoch or countdown values,
 * and formats dates and times into short display labels such as "Starts" and "Ended" text, event
 * times and month ranges. Most methods build a fresh SimpleDateFormat on each call. Parsing is
 * pinned to UTC, while display output uses the device's default zone and locale. Most failures are
 * swallowed into null or empty results, but getTimeLeft, getCalendarFromIso and isToday(String)
 * let parse exceptions escape. getParserForInputDate picks the parser for the methods that accept
 * timestamps with or without fractional seconds.
 */
package com.quadator.consumption.basestylemodule

import android.text.format.DateUtils
import android.util.Log
import com.quadator.consumption.basestylemodule.extensions.orZero
import java.time.Instant
import java.text.DateFormatSymbols
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.text.Regex

@Suppress("MagicNumber")
object DateHelper {
    const val TAG = "presub/DateHelper"

    private const val COMMON_DATE_FORMAT_STRING = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    private const val SERVER_DATE_FORMAT_STRING = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    const val SECONDS_IN_MINUTE = 60
    const val MINUTES_IN_HOUR = 60
    const val HOURS_IN_DAY = 24
    const val MILLISECONDS_IN_SECOND = 1000

    /**
     * One day in milliseconds: 60 * 60 * 24 * 1000 = 86,400,000, which fits in an Int.
     */
    const val HOURS_24_MILLI = SECONDS_IN_MINUTE *
        MINUTES_IN_HOUR *
        HOURS_IN_DAY *
        MILLISECONDS_IN_SECOND

    /**
     * The default pattern needs milliseconds and a numeric zone offset after them. With the server
     * pattern, the literal Z carries no zone, so the UTC setting decides the instant. Any
     * exception is logged and turned into null.
     */
    fun getDate(date: String, formatString: String = COMMON_DATE_FORMAT_STRING): Date? {
        return try {
            val pattern = SimpleDateFormat(formatString, Locale.getDefault())
            val timeZone = TimeZone.getTimeZone("UTC")
            pattern.timeZone = timeZone
            pattern.parse(date)
        } catch (e: Exception) {
            Log.e(TAG, e.toString())
            null
        }
    }

    fun getTimeLeft(isoTime: String): Long {
        val dateStampOfSchedule = Instant.parse(isoTime).toEpochMilli()
        val currentMilli = System.currentTimeMillis()
        // Each epoch value is cut to whole seconds before subtracting. For example, a schedule at
        // 05.900 s and now at 04.100 s gives 5 - 4 = 1. The result is negative once the time has
        // passed, and a malformed string throws from Instant.parse.
        return (dateStampOfSchedule / MILLISECONDS_IN_SECOND) - (currentMilli / MILLISECONDS_IN_SECOND)
    }

    fun checkPastTime(isoTime: String): Boolean {
        // Also true when less than a second remains, because the difference truncates to 0.
        return getTimeLeft(isoTime) <= 0
    }

    fun getCalendarFromIso(isoTime: String): Calendar {
        var isoString = isoTime
        // Drops fractional seconds so the whole-second server pattern can parse the text:
        // "…:00.123Z" becomes "…:00Z". Text with more than one dot is left as it is.
        val dateTime = isoString.split(".")
        if (dateTime.size == 2) {
            isoString = dateTime[0] + "Z"
        }
        val pattern = SimpleDateFormat(SERVER_DATE_FORMAT_STRING, Locale.getDefault())
        val timeZone = TimeZone.getTimeZone("UTC")
        pattern.timeZone = timeZone
        // The Calendar starts at the current time in the default zone and is overwritten only by a
        // successful parse. A parse error throws ParseException instead.
        val calendar = Calendar.getInstance()
        pattern.parse(isoString)?.also {
            calendar.time = it
        }
        return calendar
    }

    fun getCalendarOrNullFromIso(isoTime: String): Calendar? {
        // Same parse as getCalendarFromIso but without removing the fraction. Input with
        // fractional seconds therefore fails the whole-second pattern, and this method returns
        // null.
        try {
            val pattern = SimpleDateFormat(SERVER_DATE_FORMAT_STRING, Locale.getDefault())
            val timeZone = TimeZone.getTimeZone("UTC")
            pattern.timeZone = timeZone
            val calendar = Calendar.getInstance()
            pattern.parse(isoTime)?.also {
                calendar.time = it
            }
            return calendar
        } catch (e: Exception) {
            return null
        }
    }

    fun getSubscriptionTimeStr(isoTime: String): String? {
        try {
            // This pattern keeps the default zone, so the text is read and re-printed in the same
            // zone, and the printed day matches the day written in the string.
            val pattern = SimpleDateFormat(SERVER_DATE_FORMAT_STRING, Locale.getDefault())
            return pattern.parse(isoTime)?.let {
                SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(it)
            }
        } catch (_: Exception) {
        }
        try {
            // Fallback for six-digit fractions. If neither pattern parses the text, the method
            // returns null.
            val pattern = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.getDefault())
            pattern.parse(isoTime)?.also {
                return SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(it)
            }
        } catch (_: Exception) {
        }
        return null
    }

    fun getBatchSessionTime(
        startsAt: Calendar,
        endsAt: Calendar?,
        today: Calendar = Calendar.getInstance(),
    ): String {
        // TimeUnit truncates toward zero in 24-hour steps, not calendar days. A start 30 hours
        // away gives 1 ("Starts tomorrow"), while one 20 hours away on the next calendar day gives
        // 0 ("Starts today"). Anything within 24 hours on either side gives 0, and today >
        // startsAt then splits it. The days == 1 check runs before the 1..6 range, so 3 days 5
        // hours away gives "Starts in 3 days · date".
        val days = TimeUnit.DAYS.convert(startsAt.timeInMillis - today.timeInMillis, TimeUnit.MILLISECONDS)
        val displayDate = DateHelper.formatDateForStartTimeDisplayBatches(startsAt)
        if (days == 1L) {
            return "Starts tomorrow"
        } else if (days >= 7) {
            return "Starts $displayDate"
        } else if (days in 1..6) {
            return "Starts in ${days.toInt()} days · $displayDate"
        } else if (days == 0L) {
            return if (today > startsAt) {
                "Started on $displayDate"
            } else {
                "Starts today"
            }
        } else {
            // Reached only for starts at least a full day in the past. "Ended" needs a known end
            // that is not after today, and it shows the end time as well as the date.
            if (endsAt != null && endsAt <= today) {
                val displayDateEndTime = DateHelper.formatDateForStartTimeDisplay(endsAt)
                return "Ended on $displayDateEndTime"
            } else {
                return "Started on $displayDate"
            }
        }
    }

    fun getTimeInMillis(dateString: String?): Long? {
        try {
            dateString ?: return null
            // Uses the whole-second server pattern, so a fractional timestamp yields null through
            // getDate's own catch.
            val date = getDate(dateString, SERVER_DATE_FORMAT_STRING)
            return date?.time
        } catch (e: Exception) {
            Log.e(TAG, e.toString())
        }
        return null
    }

    fun getTimeLeftInMilliSecs(date: String?): Long? {
        try {
            date ?: return null
            val dateObj = getDate(date, SERVER_DATE_FORMAT_STRING)
            // Positive while the time is in the future and negative after it. The result is null
            // for null or unparsable input.
            return dateObj?.time?.minus(Date().time)
        } catch (e: Exception) {
            Log.e(TAG, e.toString())
        }
        return null
    }

    /**
     * Integer division truncates toward zero, so 90,500 ms gives 90 s, and getMinutesLeft turns
     * that into 1 minute.
     */
    fun getTimeLeftInSeconds(date: String?) = getTimeLeftInMilliSecs(date).orZero() / MILLISECONDS_IN_SECOND

    fun getMinutesLeft(date: String?) = getTimeLeftInSeconds(date) / SECONDS_IN_MINUTE

    fun formatDateForStartTimeDisplay(calendar: Calendar): String {
        // Formats in the default zone and locale with a 12-hour clock.
        return SimpleDateFormat("d MMM, h:mm a", Locale.getDefault()).format(calendar.time)
    }

    fun formatDateForStartTimeDisplayBatches(calendar: Calendar): String {
        return SimpleDateFormat("d MMM, y", Locale.getDefault()).format(calendar.time)
    }

    fun getTime(time: String): String {
        var time = time
        val timestamp = getDate(time)
        // Gives epoch milliseconds as text. When getDate fails, the null Long prints as the
        // literal string "null".
        time = timestamp?.time.toString()
        return time
    }

    @Suppress("UndocumentedPublicFunction")
    fun formatTime(isoTime: String): String {
        // The Calendar is parsed from UTC but reads its fields in the default zone, so the hours
        // are local. The conversion to a 12-hour clock maps 0 to "12 AM", 12 to "12 PM" and 13 to
        // "1 PM". Minutes are zero-padded and hours are not.
        val calendar = getCalendarFromIso(isoTime)
        val hours = calendar.get(Calendar.HOUR_OF_DAY)
        val minutes = calendar.get(Calendar.MINUTE)
        val minutesStr = if (minutes < 10) "0$minutes" else "" + minutes
        val hoursStr = if (hours == 12 || hours == 0) "12" else (hours % 12).toString() + ""
        return hoursStr + ":" + minutesStr + " " + (if (hours < 12) 'A' else 'P') + "M"
    }

    @Suppress("UndocumentedPublicFunction")
    fun formatTime(calendar: Calendar): String {
        val hours = calendar.get(Calendar.HOUR_OF_DAY)
        val minutes = calendar.get(Calendar.MINUTE)
        val minutesStr = if (minutes < 10) "0$minutes" else "" + minutes
        val hoursStr = if (hours == 12 || hours == 0) "12" else (hours % 12).toString() + ""
        // Same conversion as the String overload, but the suffix is lowercase, for example "1:05
        // pm".
        return hoursStr + ":" + minutesStr + " " + (if (hours < 12) 'a' else 'p') + "m"
    }

    /**
     * A difference in whole 24-hour units, truncated toward zero, in the same way as
     * getBatchSessionTime.
     */
    fun getDaysDiff(time: Calendar, today: Calendar = Calendar.getInstance()) = TimeUnit.DAYS.convert(time.timeInMillis - today.timeInMillis, TimeUnit.MILLISECONDS)

    @Suppress("UndocumentedPublicFunction")
    fun getDaysRemaining(daysRemaining: Int?): String =
        if (daysRemaining == 0) {
            " today"
        } else if (daysRemaining == 1) {
            " tomorrow"
        } else {
            " in $daysRemaining"
        }

    @Suppress("UndocumentedPublicFunction")
    fun isToday(isoTime: String): Boolean {
        // Parses only the leading year-month-day and ignores the rest of the text. It then
        // compares the day, month and year fields in the default zone. Bad input throws
        // ParseException.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(isoTime)
        val currentDate = Date()
        return date != null && date.date == currentDate.date &&
            date.month == currentDate.month && date.year == currentDate.year
    }

    @Suppress("UndocumentedPublicFunction")
    fun getDateForStreak(isoTime: String?) = try {
        // Any failure, including a null input, gives null.
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(isoTime)
    } catch (e: Exception) {
        null
    }

    private val MONTHS_FULL_NAME =
        arrayOf("January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December")

    /**
     * Indexed by the zero-based Date.month, so the order must start at January.
     */
    private val MONTHS_SHORT_NAME = arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sept", "Oct", "Nov", "Dec")

    private val MONTHS = MONTHS_FULL_NAME.map { it.substring(0, 3) }

    @Suppress("UndocumentedPublicFunction")
    fun getMonthRangeTextForStreak(start: String?, end: String?): String {
        var textRes = ""
        try {
            val startDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(start)
            val endDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(end)

            // Only the months are compared, not the years. For example, the 28th of month 0 to the
            // 3rd of month 1 gives "28 Jan - 3 Feb", and a single month gives "3 - 9 Jan". Any
            // failure leaves the empty string.
            textRes = if (startDate.month != endDate.month) {
                //  If we need vernacular date formatting we should revisit the logic
                "${startDate.date} ${MONTHS_SHORT_NAME[startDate.month]} - ${endDate.date} ${MONTHS_SHORT_NAME[endDate.month]}"
            } else {
                "${startDate.date} - ${endDate.date} ${MONTHS_SHORT_NAME[startDate.month]}"
            }
        } catch (_: Exception) {
        }
        return textRes
    }

    @Suppress("UndocumentedPublicFunction")
    fun formatDateDayMonth(calendar: Calendar): String =
        SimpleDateFormat(SHORT_MONTH_STARTING_WITH_DAY_FORMAT, Locale.getDefault()).format(calendar.time)

    @Suppress("UndocumentedPublicFunction")
    fun isToday(time: Calendar) = DateUtils.isToday(time.timeInMillis)

    @Suppress("UndocumentedPublicFunction")
    fun isTomorrow(time: Calendar) = DateHelper.getDaysDiff(time) == 1L || (!(DateHelper.isToday(time)) && DateHelper.getDaysDiff(time) == 0L && time.timeInMillis > System.currentTimeMillis())

    @Suppress("UndocumentedPublicFunction")
    fun getDateMonthYearFormatString(calendar: Calendar): String = SimpleDateFormat("d MMM, y", Locale.getDefault()).format(calendar.time)

    fun getYearMonthDate(dateTime: String): String? {
        try {
            val formatter = getParserForInputDate(dateTime)
            if (formatter != null) {
                // The output uses the default zone, so a UTC time late in the day can roll to the
                // next date in a zone east of UTC. The result is null when the shape is not
                // recognised or parsing fails.
                return getFormatter("yyyy-MM-dd").format(formatter.parse(dateTime)!!).uppercase(Locale.getDefault())
            }
        } catch (e: Exception) {
        }
        return null
    }

    // assuming here that the dateTime formats are fixed. If
    // not this would need to be more generic.
    fun getParserForInputDate(dateTime: String): SimpleDateFormat? {
        // Both patterns are anchored at start and end, so containsMatchIn behaves as a full match.
        // The whole-second shape is tested first.
        val inputDateParserWithoutMillisPattern = Regex("^[0-9]{4}-[0-9]{2}-[0-9]{2}T[0-9]{2}:[0-9]{2}:[0-9]{2}Z$")
        val inputDateParserWithMillisPattern = Regex("^[0-9]{4}-[0-9]{2}-[0-9]{2}T[0-9]{2}:[0-9]{2}:[0-9]{2}.[0-9]+Z$")
        return when {
            inputDateParserWithoutMillisPattern.containsMatchIn(dateTime) -> SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            // The S letters count milliseconds, so this subclass trims a longer fraction to three
            // digits before parsing: ".123456Z" becomes ".123Z". A shorter fraction is not padded,
            // so ".5Z" is read as 5 ms. This override also applies to parse(String), which
            // delegates to parse(String, ParsePosition).
            inputDateParserWithMillisPattern.containsMatchIn(dateTime) -> object : SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") {
                override fun parse(text: String, pos: ParsePosition): Date? =
                    super.parse(text.replace(Regex("(\\.[0-9]{3})[0-9]+Z$"), "\$1Z"), pos)
            }.apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            else -> null
        }
    }

    @Suppress("UndocumentedPublicFunction")
    fun compareDate(dateString: String, isPast: Boolean = false, isFuture: Boolean = false): Boolean {
        var result = false
        try {
            // Create a DateFormat to parse the String
            val formatter = getParserForInputDate(dateString)
            if (formatter != null) {
                // Parse the String
                val date = formatter.parse(dateString)!!
                // isPast wins over isFuture, and with both false the result is false. The
                // comparison is against the current time at the call.
                result = if (isPast) date.before(Date()) else if (isFuture) date.after(Date()) else false
                return result
            }
        } catch (e: Exception) {
        }
        return result
    }

    @Suppress("UndocumentedPublicFunction")
    fun getDateForEnrollments(dateString: String, withTime: Boolean): String? {
        try {
            val formatter = getParserForInputDate(dateString)
            if (formatter != null) {
                val date = formatter.parse(dateString)!!
                // "Today" is judged in the device's zone. Output looks like "Today, 3:05 pm" or
                // "dd MMM, yyyy h:mm pm".
                val isToday = DateUtils.isToday(date.time)
                val displayFormat = if (withTime) {
                    if (isToday) {
                        getFormatter("'Today', h:mm a")
                    } else {
                        getFormatter("dd MMM, yyyy h:mm a")
                    }
                } else {
                    getFormatter("dd MMM, yyyy")
                }
                displayFormat.apply {
                    val localeFormatSymbols = DateFormatSymbols(Locale.getDefault())
                    // Replaces the locale's AM/PM markers with lowercase ones on this fresh
                    // formatter only.
                    localeFormatSymbols.amPmStrings = arrayOf("am", "pm")
                    dateFormatSymbols = localeFormatSymbols
                }
                return displayFormat.format(date)
            }
        } catch (e: Exception) {
        }
        return null
    }

    @Suppress("UndocumentedPublicFunction")
    fun getTimeForEvent(calendar: Calendar): String? {
        try {
            // hh zero-pads the hour, so 9:05 in the evening prints as "09:05 pm".
            val displayFormat = getFormatter("hh:mm a")

            displayFormat.apply {
                val localeFormatSymbols = DateFormatSymbols(Locale.getDefault())
                localeFormatSymbols.amPmStrings = arrayOf("am", "pm")
                dateFormatSymbols = localeFormatSymbols
            }
            return displayFormat.format(calendar.time)
        } catch (e: Exception) {
        }
        return null
    }

    @Suppress("UndocumentedPublicFunction")
    fun getDateDayMonthForEvent(calendar: Calendar): String? {
        try {
            val displayFormat = getFormatter("dd MMM")

            return displayFormat.format(calendar.time)
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Uses the default locale and device zone. This is the display side to pair with the UTC
     * parsers above.
     */
    fun getFormatter(pattern: String?) = SimpleDateFormat(pattern).apply {
        timeZone = TimeZone.getDefault()
    }

    private const val FULL_MONTH_STARTING_WITH_DAY_FORMAT = "d MMMM"
    private const val SHORT_MONTH_STARTING_WITH_DAY_FORMAT = "d MMM"

    @Suppress("UndocumentedPublicFunction")
    fun getDateMonth(dateTime: String, fullMonth: Boolean = false): String? {
        try {
            val formatter = getParserForInputDate(dateTime)
            if (formatter != null) {
                // fullMonth chooses "d MMMM" over "d MMM".
                return getFormatter(
                    if (fullMonth) FULL_MONTH_STARTING_WITH_DAY_FORMAT else SHORT_MONTH_STARTING_WITH_DAY_FORMAT,
                ).format(formatter.parse(dateTime)!!)
            }
        } catch (e: Exception) {
        }
        return null
    }

    @Suppress("UndocumentedPublicFunction")
    fun secondsToHourMinute(seconds: Float?): String? {
        // Null and zero both give an empty string rather than "0h 0m".
        if (seconds == null || seconds == 0f) {
            return ""
        }
        // Fractional minutes are truncated: 5,400 s gives "1h 30m" and 125 s gives "0h 2m".
        val totalMinutes = seconds / 60f
        val hours = (totalMinutes / 60f).toInt()
        val minutes = totalMinutes - hours * MINUTES_IN_HOUR
        return "${hours}h ${minutes.toInt()}m"
    }
}
