/*
 * Converts between server timestamp strings, Calendar and Date values, and user-facing labels such
 * as "Starts tomorrow", countdown timers and short day-month text. Parsers read ISO-like strings
 * as UTC into Date or Calendar values. The label builders then compare those values with a "today"
 * Calendar, usually by a whole-day difference that truncates toward zero, and format the result in
 * the device's default zone and locale. Every SimpleDateFormat is created inside the call that
 * uses it, so no formatter state is kept between calls. The time-left helpers chain: milliseconds
 * feed seconds, then minutes, hours and days, each by integer division.
 */
package com.quadator.core.util

import android.text.format.DateUtils
import com.quadator.core.logger.UnLog
import java.text.DateFormatSymbols
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateHelper {
    private const val timeFormat = "h:mm a"
    private const val yearMonthDayFormat = "yyyyMMdd"
    private const val shortDayStringFormat = "EE"
    private const val fullDayStringFormat = "EEEE"
    /**
     * The pattern letter Z reads a numeric zone offset, while the server pattern below quotes 'Z'
     * as a literal, so the zone for that pattern comes from the formatter (set to UTC by callers).
     */
    private const val COMMON_DATE_FORMAT_STRING = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    private const val SERVER_DATE_FORMAT_STRING = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    private const val SHORT_MONTH_STARTING_WITH_DAY_FORMAT = "d MMM"
    private const val FULL_MONTH_STARTING_WITH_DAY_FORMAT = "d MMMM"

    const val MILLISECONDS_IN_SECOND = 1000
    const val SECONDS_IN_MINUTE = 60
    const val SECONDS_IN_HOUR = 3600
    const val MINUTES_IN_HOUR = 60
    const val HOURS_IN_DAY = 24
    /**
     * 3,600,000 ms; HOURS_24_MILLI is 86,400,000, which still fits in an Int.
     */
    const val HOUR_MILLI = 1 * 60 * 60 * 1000
    const val HOURS_24_MILLI = 24 * HOUR_MILLI

    /**
     * The L suffix makes the product a Long; 30 days is 2,592,000,000 ms, which exceeds
     * Int.MAX_VALUE.
     */
    const val DAYS_30_MILLIS = 30*24*60*60*1000L
    const val MINUTES_10 = 10*60*1000L

    const val TAG = "presub/DateHelper"

    private val MONTHS_FULL_NAME = arrayOf(
        "January", "February", "March", "April", "May", "June", "July", "August",
        "September", "October", "November", "December"
    )

    private val MONTHS_SHORT_NAME = arrayOf(
        "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug",
        "Sept", "Oct", "Nov", "Dec"
    )

    /**
     * Takes the first three letters of each full name, so index 8 is "Sep" here, unlike
     * MONTHS_SHORT_NAME.
     */
    private val MONTHS = MONTHS_FULL_NAME.map { it.substring(0, 3) }
    /**
     * Calendar.MONTH is 0-based (0..11), so it indexes straight into MONTHS; the text is English
     * whatever the locale.
     */
    fun getMonthShort(calendar: Calendar): String {
        return MONTHS[calendar.get(Calendar.MONTH)]
    }

    /**
     * The default pattern expects milliseconds and a numeric offset. Any parse failure is logged
     * and returns null instead of throwing.
     */
    fun getDate(date: String, formatString: String = COMMON_DATE_FORMAT_STRING): Date? {
        return try {
            val sdf = SimpleDateFormat(formatString, Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            sdf.parse(date)
        } catch (e: Exception) {
            UnLog.e(TAG, e.toString())
            null
        }
    }

    /**
     * Both instants are truncated to whole seconds before subtracting, so the result is the
     * seconds remaining, negative once the time has passed. Instant.parse throws on text that is
     * not an ISO instant.
     */
    fun getTimeLeft(isoTime: String): Long {
        val subEnd = Instant.parse(isoTime).toEpochMilli().div(1000)
        val currentDate = System.currentTimeMillis().div(1000)
        return subEnd - currentDate
    }

    fun getCalendarFromIsoIst(isoTime :String):Calendar{
        // Keeps the first 19 characters (yyyy-MM-ddTHH:mm:ss) and drops any fraction and offset,
        // which are ignored and the rest read as UTC. A string shorter than 19 characters throws
        // here.
        val newIsoTime = isoTime.substring(0,19)
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val calendar = Calendar.getInstance()
        // The Calendar stays in the device zone, so its fields show local time for the parsed
        // instant. An unparseable string throws ParseException out of this method.
        sdf.parse(newIsoTime)?.let { calendar.time = it }
        return calendar
    }

    fun checkPastTime(isoTime: String):Boolean{
        // Zero seconds left already counts as past.
        return getTimeLeft(isoTime)<=0
    }

    fun getDateAndMonth(calendar: Calendar):String{
        val dateFormat = SimpleDateFormat(SHORT_MONTH_STARTING_WITH_DAY_FORMAT, Locale.getDefault())
        return dateFormat.format(calendar.time)
    }

    fun getTimeWithMeridian(calendar: Calendar):String{
        val timeFormat = SimpleDateFormat(timeFormat, Locale.getDefault())
        return timeFormat.format(calendar.time)
    }

    fun getCalendarFromIso(isoTime :String):Calendar{
        // When the text has exactly one dot, everything from the dot on is replaced by Z, so
        // HH:mm:ss.123Z becomes HH:mm:ssZ and matches the server pattern. Text with no dot passes
        // through unchanged.
        val newIsoTime =
            if (isoTime.split(".").size == 2) "${isoTime.split(".")[0]}Z" else isoTime
        val sdf = SimpleDateFormat(SERVER_DATE_FORMAT_STRING, Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val calendar = Calendar.getInstance()
        // Parse failures are not caught, so a ParseException reaches the caller. getMillisFromIso,
        // getBatchAccessDate and formatTime inherit this.
        sdf.parse(newIsoTime)?.let { calendar.time = it }
        return calendar
    }

    /**
     * Unlike getCalendarFromIso, this does not trim fractional seconds, so a string with a
     * fraction fails the literal-Z pattern and yields null.
     */
    fun getCalendarOrNullFromIso(isoTime: String): Calendar? {
        return try {
            val sdf = SimpleDateFormat(SERVER_DATE_FORMAT_STRING, Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val calendar = Calendar.getInstance()
            sdf.parse(isoTime)?.let { calendar.time = it }
            calendar
        } catch (e: Exception) {
            null
        }
    }

    fun getBatchAccessDate(isoTime:String):String{
        val calendar = getCalendarFromIso(isoTime)
        val dateFormat = SimpleDateFormat("d MMM yyyy", Locale.getDefault())
        return dateFormat.format(calendar.time)
    }

    fun getSubscriptionTimeStr(isoTime:String):String? {
        try {
            // This first formatter has no zone set, so it parses in the device zone.
            SimpleDateFormat(SERVER_DATE_FORMAT_STRING, Locale.getDefault()).parse(isoTime)?.let {
                return SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(it)
            }
        } catch (e: Exception) {
            // Reached only when the first parse throws, for example on a six-digit fraction before
            // the Z. If both attempts fail the method falls through to null.
            try {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.getDefault()).parse(
                        isoTime
                    )?.let {
                        return SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(it)
                    }
            } catch (e: Exception) {
            }
        }
        return null
    }

    // Label telling whether a session starts or has started, relative to today
    fun getSessionTimeDisplayString(
        currentSessionTime: Calendar,
        endsAt: Calendar?,
        today: Calendar = Calendar.getInstance()
    ):String {
        // TimeUnit truncates toward zero: a session 30 hours ahead gives 1, and one 5 hours ago
        // gives 0. The 0 branch therefore covers up to a day on either side, and the today >
        // currentSessionTime check splits it.
        val diffInDays = TimeUnit.DAYS.convert(currentSessionTime.timeInMillis - today.timeInMillis, TimeUnit.MILLISECONDS)
        val startTimeStr = formatDateForStartTimeDisplay(currentSessionTime)
        return when {
            diffInDays > 1 -> "Starts $startTimeStr"
            diffInDays == 1L -> "Starts tomorrow"
            diffInDays == 0L -> {
                if (today > currentSessionTime)
                    "Started on $startTimeStr"
                else "Starts today"
            }
            // Reached only when the start is a full day or more in the past; the label then shows
            // the end time if the session has not ended yet.
            endsAt != null && endsAt >= today -> {
                val endTime = formatDateForStartTimeDisplay(endsAt)
                "Starts $endTime"
            }
            else -> "Started on $startTimeStr"
        }
    }

    fun getBatchSessionStartsIn(startsAt: Calendar, endsAt: Calendar?,
                                today: Calendar = Calendar.getInstance()):String{
        // The branch order matters: 1 is caught first, so the 1..6 range only ever shows 2 to 6
        // days. Negative values fall through to the endsAt check.
        val diffInDays = TimeUnit.DAYS.convert(startsAt.timeInMillis - today.timeInMillis, TimeUnit.MILLISECONDS)
        val startTimeStr = formatDateForStartTimeDisplayBatches(startsAt)
        return when {
            diffInDays == 1L -> "Starts tomorrow"
            diffInDays >= 7 -> "Starts $startTimeStr"
            diffInDays in 1..6 -> "Starts in $diffInDays days"
            diffInDays == 0L -> {
                if (today > startsAt)
                    "Started on $startTimeStr"
                else "Starts today"
            }
            // endsAt is shown with date and time, while the start uses the date-only batch format.
            endsAt != null && endsAt <= today -> {
                val endTime = formatDateForStartTimeDisplay(endsAt)
                "Ended on $endTime"
            }
            else -> "Started on $startTimeStr"

        }
    }


    fun getBatchEnrollmentTime(startsAt: Calendar,
                                today: Calendar = Calendar.getInstance()):String {
        // Default label; it survives when the day-0 inner when matches nothing.
        var enrollmentTime = "Enrolment ends tomorrow"
        val diffInDays = TimeUnit.DAYS.convert(startsAt.timeInMillis - today.timeInMillis, TimeUnit.MILLISECONDS)
        val startTimeStr = formatDateForStartTimeDisplayBatchesWithouComma(startsAt)
        when {
            // A 0-day difference can still fall on the previous or next calendar day, so
            // day-of-year and year are compared to decide. For example, a start at 02:00 on day 1
            // of a new year, seen at 23:00 on the old year's last day, has date < cureentDate and
            // different years, which gives "ends tomorrow".
            diffInDays == 0.toLong() -> {
                val date = startsAt.get(Calendar.DAY_OF_YEAR)
                val cureentDate = today.get(Calendar.DAY_OF_YEAR)
                val year = startsAt.get(Calendar.YEAR)
                val currentYear = today.get(Calendar.YEAR)
                when {
                    date == cureentDate && startsAt < today -> {
                        enrollmentTime = "Enrolment ended today"
                    }
                    date < cureentDate && year == currentYear -> {
                        enrollmentTime = "Enrolment ended on $startTimeStr"
                    }
                    // Start on a later day-of-year in a different year while within a day means it
                    // is in last year's final days and today is early in the new year, so it has
                    // passed.
                    date > cureentDate && year != currentYear -> {
                        enrollmentTime = "Enrolment ended on $startTimeStr"
                    }
                    date > cureentDate && year == currentYear -> {
                        enrollmentTime = "Enrolment ends tomorrow"
                    }
                    date < cureentDate && year != currentYear -> {
                        enrollmentTime = "Enrolment ends tomorrow"
                    }
                    // Same day-of-year and not yet passed.
                    year == currentYear -> {
                        enrollmentTime = "Enrolment ends today"
                    }
                }
            }
            diffInDays == 1L -> enrollmentTime = "Enrolment ends tomorrow"
            // Because TimeUnit truncates, 2.5 days ahead reads "ends in 2 days".
            diffInDays > 1.toLong() -> enrollmentTime = "Enrolment ends in $diffInDays days"
            diffInDays < 0.toLong() -> enrollmentTime = "Enrolment ended on $startTimeStr"
        }
        return enrollmentTime
    }


    fun getBatchSessionTimeV2(startsAt: Calendar,
                              today: Calendar = Calendar.getInstance()):String {
        // Default; it also covers a day-0 start that falls on day 1 of the next year, since date <
        // cureentDate with different years matches no inner branch.
        var enrollmentTime = "Batch starting tomorrow"
        val diffInDays = TimeUnit.DAYS.convert(startsAt.timeInMillis - today.timeInMillis, TimeUnit.MILLISECONDS)
        val startTimeStr = formatDateForStartTimeDisplayBatchesWithouComma(startsAt)
        when {
            diffInDays == 0.toLong() -> {
                val date = startsAt.get(Calendar.DAY_OF_YEAR)
                val cureentDate = today.get(Calendar.DAY_OF_YEAR)
                val year = startsAt.get(Calendar.YEAR)
                val currentYear = today.get(Calendar.YEAR)

                 when {
                    // Any start earlier than now in the 0-day window counts as started, whatever
                    // the calendar day.
                    today.compareTo(startsAt) > 0 -> {
                        enrollmentTime = "Batch started on $startTimeStr"
                    }
                    date > cureentDate && year != currentYear -> {
                        enrollmentTime = "Batch starting tomorrow"
                    }
                    date > cureentDate && year == currentYear -> {
                        enrollmentTime = "Batch starting tomorrow"
                    }
                    year == currentYear -> {
                        enrollmentTime = "Batch starting today"
                    }
                }
            }
            diffInDays == 1L -> enrollmentTime = "Batch starting tomorrow"
            // From two whole days ahead the label names the date instead of counting days.
            diffInDays > 1.toLong() -> enrollmentTime = "Batch starts $startTimeStr"
            diffInDays < 0.toLong() -> enrollmentTime = "Batch started on $startTimeStr"
        }
        return enrollmentTime
    }

    // Label telling when a batch starts, started or ended, relative to today
    fun getBatchSessionTime(startsAt: Calendar, endsAt: Calendar?,
                            today: Calendar = Calendar.getInstance(),
                            isAtStoriesOrBatchPage:Boolean = false):String {
        var enrollmentTime: String
        // Same truncated day difference as the other label builders; for example, 3 days ahead
        // gives "Starts in 3 days · " followed by the d MMM, y start date.
        val diffInDays = TimeUnit.DAYS.convert(startsAt.timeInMillis - today.timeInMillis, TimeUnit.MILLISECONDS)
        val startTimeStr = formatDateForStartTimeDisplayBatches(startsAt)
        when {
            diffInDays == 1L -> enrollmentTime = "Starts tomorrow"
            diffInDays >= 7.toLong() -> enrollmentTime = "Starts $startTimeStr"
            diffInDays in 1..6 -> enrollmentTime = "Starts in $diffInDays days" + " · " + startTimeStr
            diffInDays == 0.toLong() -> {
                if (today.compareTo(startsAt) > 0)
                    enrollmentTime = "Started on $startTimeStr"
                else enrollmentTime = "Starts today"
            }
            endsAt != null && endsAt <= today -> {
                // The flag picks date-only end text for that page and date-with-time text
                // elsewhere.
                if(isAtStoriesOrBatchPage) {
                    val endTime = formatDateForStartTimeDisplayBatches(endsAt)
                    enrollmentTime = "Ended on $endTime"
                } else{
                    val endTime = formatDateForStartTimeDisplay(endsAt)
                    enrollmentTime = "Ended on $endTime"
                }
            }
            else -> enrollmentTime = "Started on $startTimeStr"
        }
        return enrollmentTime
    }

    // Label telling when a store offer ends, relative to today
    fun getStoreSkuOfferString(effectiveDate: Calendar,
                               today: Calendar = Calendar.getInstance()):String{
        var enrollmentTime: String
        // Like the others, 1 is tested before the 1..7 range, so that range shows 2 to 7 days.
        // Anything over 7 shows the date.
        val diffInDays = TimeUnit.DAYS.convert(effectiveDate.timeInMillis - today.timeInMillis, TimeUnit.MILLISECONDS)
        val startTimeStr = formatDateForStartTimeDisplay(effectiveDate)
        when {
            diffInDays == 1L -> enrollmentTime = "Offer ends tomorrow"
            diffInDays > 7.toLong() -> enrollmentTime = "Offer ends on $startTimeStr"
            diffInDays in 1..7 -> enrollmentTime = "Offer ends in $diffInDays days"
            diffInDays == 0.toLong() -> {
                // Within the 0-day window an offer already past still reads "ends on" with its
                // date; only a difference of -1 or less reads "Ended on".
                enrollmentTime = if (today.compareTo(effectiveDate) > 0)
                    "Offer ends on $startTimeStr"
                else "Offer ends today"
            }
            else -> enrollmentTime = "Ended on " + formatDateForStartTimeDisplay(effectiveDate)
        }
        return enrollmentTime
    }

    // returns null in case of failure to get time from isoTime string
    fun getTimeInMillis(isoTime: String?): Long? {
        if (isoTime == null) return null
        return try {
            // getDate already catches parse failures and returns null, which passes through here
            // as null.
            val date = getDate(isoTime, SERVER_DATE_FORMAT_STRING)
            date?.time
        } catch (e: Exception) {
            UnLog.e(TAG, e.toString())
            null
        }
    }

    // Returns null in case of failure to get timeleft from isoTime String
    fun getTimeLeftInMilliSecs(isoTime: String?): Long? {
        if (isoTime == null) return null
        return try {
            val date = getDate(isoTime, SERVER_DATE_FORMAT_STRING)
            if (date != null)
                // Positive while the instant is ahead of now and negative after it.
                date.time - Date().time
            else
                null
        } catch (e: Exception) {
            UnLog.e(TAG, e.toString())
            null
        }
    }

    fun getTimeLeftInSeconds(isoTime: String?): Long {
        // The millisecond value is passed through orZero before the integer division; 90,000 ms
        // gives 90 seconds.
        return getTimeLeftInMilliSecs(isoTime).orZero() / 1000
    }

    fun getMinutesLeft(isoTime: String?): Long {
        // Integer division truncates toward zero, so 119 seconds gives 1 minute and -119 gives -1.
        return getTimeLeftInSeconds(isoTime) / 60
    }

    fun getMillisFromIso(isoTime: String) = getCalendarFromIso(isoTime).timeInMillis


    fun getTimerString(millis: Long, forYoutube: Boolean = false):String{
        // Worked example: 3,725,000 ms gives 3,725 s, which is 1 hour, then 125 s, then 2 minutes
        // and 5 s, so the result is "01:02:05". Hours are not capped at 24, and 100 hours or more
        // print three digits.
        var sec:Long = millis/1000
        var hours:Long = sec/(60*60)
        sec -= hours*60*60
        var min = sec/60
        sec -= min*60

        var hour = hours.toString()
        var min_ = min.toString()
        var sec_ = sec.toString()

        if (hours<10) hour = "0$hour"
        if (min<10) min_ = "0$min_"
        if (sec<10) sec_ = "0$sec_"
        // This form drops the hour part when it is zero and keeps the zero-padded minutes and
        // seconds, for example "1 hr 02 min 05 sec " with a trailing space.
        if (forYoutube){
            var str = ""
            if (hours!=0.toLong()) str+="$hours hr "
            str+="$min_ min "
            str+="$sec_ sec "
            return str
        }
        return "$hour:$min_:$sec_"
    }

    fun getHoursLeft(isoTime: String?): Long {
        return getMinutesLeft(isoTime) / 60
    }

    fun getDaysLeft(isoTime: String?): Long {
        // Built from getHoursLeft, so each step truncates; 47 hours left gives 1 day.
        return getHoursLeft(isoTime) / 24
    }


    fun formatDateForStartTimeDisplay(calendar: Calendar): String {
        val sdf = SimpleDateFormat(
            "d MMM, h:mm a", Locale.getDefault()
        )
        return sdf.format(calendar.time)
    }

    fun getDateForStartTimeDisplay(effectiveDate: Calendar, today: Calendar = Calendar.getInstance()):String{
        // Both checks use the current moment, not the today argument.
        val isToday = isToday(effectiveDate)
        val isTomorrow = isTomorrow(effectiveDate)
        val sdf = SimpleDateFormat(
            "d MMM, h:mm a", Locale.getDefault()
        )
        val symbols = sdf.dateFormatSymbols
        // AM/PM are set uppercase whatever the locale's own markers.
        symbols.amPmStrings = arrayOf("AM", "PM")
        sdf.dateFormatSymbols = symbols
        var formatedDate = sdf.format(effectiveDate.time)


        val sdfTime = SimpleDateFormat(
            "h:mm a", Locale.getDefault()
        )
        val timeSymbols = sdfTime.dateFormatSymbols
        timeSymbols.amPmStrings = arrayOf("AM", "PM")
        sdfTime.dateFormatSymbols = timeSymbols
        val formatedTime = sdfTime.format(effectiveDate.time)

        // The tomorrow check runs first; a time matching neither keeps the full "d MMM, h:mm a"
        // text.
        when {
            isTomorrow -> formatedDate = "Tomorrow, $formatedTime"
            isToday -> formatedDate = "Today, $formatedTime"
        }
        return formatedDate
    }

    fun formatDateWithTime(calendar: Calendar): String {
        val sdf = SimpleDateFormat(
            "d MMM, h:mm aa", Locale.getDefault()
        )
        return sdf.format(calendar.time)
    }

    fun formatDateForStartTimeDisplayBatches(calendar: Calendar): String {
        val sdf = SimpleDateFormat(
            "d MMM, y", Locale.getDefault()
        )
        return sdf.format(calendar.time)
    }

    fun formatDateForStartTimeDisplayBatchesWithouComma(
        calendar: Calendar
    ): String {
        val sdf = SimpleDateFormat(
            "d MMM y", Locale.getDefault()
        )
        return sdf.format(calendar.time)
    }


    fun getTime(time: String): String {
        // Returns the epoch milliseconds as text; when getDate returns null this gives the string
        // "null".
        return DateHelper.getDate(time)?.time.toString()
    }

    fun getCurrentHour(): Int {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    }

    fun isNight(): Boolean {
        val currentHour = getCurrentHour()
        // The range 6..18 is inclusive, so hours 0 to 5 and 19 to 23 count as night.
        return currentHour !in 6..18
    }

    fun formatTime(isoTime: String): String {
        // The Calendar is in the device zone, so the hour shown is local time for the UTC instant.
        val calendar = getCalendarFromIso(isoTime)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val min = calendar.get(Calendar.MINUTE)
        // This uses 24-hour fields with 0 and 12 shown as 12, so 13:07 gives "1:07 PM" and 12:30 gives
        // "12:30 PM".
        return "${if (hour == 12 || hour == 0) 12 else hour % 12}:${if (min < 10) "0$min" else min.toString()} ${if (hour < 12) "A" else "P"}M"
    }


    fun formatTime(calendar: Calendar): String {
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val min = calendar.get(Calendar.MINUTE)
        // Same arithmetic as the string overload, but with lowercase "am"/"pm".
        return "${if (hour == 12 || hour == 0) 12 else hour % 12}:${if (min < 10) "0$min" else min.toString()} ${if (hour < 12) "a" else "p"}m"
    }

    fun getCurrentEpochTimeStamp() = System.currentTimeMillis()

    fun getDaysDiff(time: Calendar, today: Calendar = Calendar.getInstance()): Long {
        // Truncates toward zero, so anything within 24 hours either way gives 0.
        return TimeUnit.DAYS.convert(time.timeInMillis - today.timeInMillis, TimeUnit.MILLISECONDS)
    }

    fun getDaysRemaining(integer: Int?): String {
        // Returns a leading-space fragment for appending: 1 gives " tomorrow", 0 gives " today", 5
        // gives " in 5", and null gives " in null".
        return when {
            integer != null && integer == 1 -> " tomorrow"
            integer != null && integer == 0 -> " today"
            else -> " in $integer"
        }
    }

    fun isToday(isoTime: String): Boolean {
        val sdfParser = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Reads only the leading yyyy-MM-dd in the device zone and ignores trailing text. An
        // unparseable string throws ParseException.
        val date = sdfParser.parse(isoTime)
        val today = Date()
        return if (date != null) sdfParser.format(date) == sdfParser.format(today) else false
    }


    fun getDateForStreak(dateString: String?): Date? {
        return try {
            // Null or unparseable input ends in the catch and returns null.
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(dateString)
        } catch (e: Exception) {
            null
        }
    }
    fun getMonthRangeTextForStreak(startDate: String?, endDate: String?): String {
        return try {
            val sdfRequired = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val parsedStartDate = sdfRequired.parse(startDate)
            val parsedEndDate = sdfRequired.parse(endDate)
            // Date.month is 0-based and Date.date is the day of month. Start day 28 in month 0
            // with end day 3 in month 1 gives "28 Jan - 3 Feb", while 5 and 11 in month 0 give "5
            // - 11 Jan". The year is not compared, so the same month in different years uses the
            // short form.
            if (parsedStartDate.month != parsedEndDate.month) {
                "${parsedStartDate.date} ${MONTHS_SHORT_NAME[parsedStartDate.month]} - ${parsedEndDate.date} ${MONTHS_SHORT_NAME[parsedEndDate.month]}"
            } else {
                "${parsedStartDate.date} - ${parsedEndDate.date} ${MONTHS_SHORT_NAME[parsedStartDate.month]}"
            }
        } catch (e: Exception) {
            ""
        }
    }

    fun formatDateDayMonth(calendar: Calendar): String {
        val sdf = SimpleDateFormat("d MMM", Locale.getDefault())
        return sdf.format(calendar.time)
    }


    fun isToday(time: Calendar):Boolean{
        // Judged against the device's current day in its default zone.
        return DateUtils.isToday(time.timeInMillis)
    }

    fun isTomorrow(time: Calendar):Boolean{
        // True when the time is 24 to 48 hours ahead, or less than 24 hours ahead but not on
        // today's date. For example, 07:00 checked at 22:00 the evening before is 9 hours ahead,
        // which gives 0 days, not today and in the future, so it counts.
        return getDaysDiff(time)==1L || (!isToday(time) && getDaysDiff(time)==0L && time.timeInMillis > System.currentTimeMillis())
    }

    fun getPresentDate():String{
        val sdfRequired = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val calendar = Calendar.getInstance()
        return sdfRequired.format(calendar.time)
    }

    fun getDateMonthYearFormatString(calendar: Calendar):String{
        val  sdf = SimpleDateFormat(
            "d MMM, y", Locale.getDefault()
        )
        return sdf.format(calendar.time)
    }

    fun getDateMonthYearFormatString(epocSuffix: Long): String {
        // The argument is in seconds. Only the instant reaches the formatter, which uses the
        // device zone, so the UTC calendar does not change the printed day. The comma is then
        // stripped, giving "d MMM y".
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.timeInMillis = TimeUnit.SECONDS.toMillis(epocSuffix)
        val sdf = SimpleDateFormat(
            "d MMM, y", Locale.getDefault()
        )
        return (sdf.format(calendar.time)).replace(",", "")
    }

    fun getDateMonthYearFormatStringWithComma(epocSuffix: Long): String {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // Unlike the overload above, this one takes milliseconds and keeps the comma.
        calendar.timeInMillis = epocSuffix
        val sdf = SimpleDateFormat(
            "d MMM, y", Locale.getDefault()
        )
        return sdf.format(calendar.time)
    }

    fun getYearMonthDate(dateTime: String): String?{
        try{
            val inputFormatter = getParserForInputDate(dateTime)?:return null
            val outputFormatter = getFormatter("yyyy-MM-dd")
            val date: Date = inputFormatter.parse(dateTime) ?: return null
            // Output is yyyy-MM-dd in the device zone for the UTC input; null if the shape is not
            // recognised or parsing fails.
            return outputFormatter.format(date).uppercase(Locale.getDefault())
        } catch (e: Exception){
            return null
        }
    }

    fun getParserForInputDate(dateTime: String):SimpleDateFormat? {
        // The ^ and $ anchors make containsMatchIn behave as a full match. The second pattern's
        // unescaped dot matches any single character before the fraction digits.
        val zuluRegexOne = Regex("^[0-9]{4}-[0-9]{2}-[0-9]{2}T[0-9]{2}:[0-9]{2}:[0-9]{2}Z$")
        val zuluRegexTwo = Regex("^[0-9]{4}-[0-9]{2}-[0-9]{2}T[0-9]{2}:[0-9]{2}:[0-9]{2}.[0-9]+Z$")
        return when {
            zuluRegexOne.containsMatchIn(dateTime) -> {
                val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
                formatter
            }
            zuluRegexTwo.containsMatchIn(dateTime) -> {
                val formatter = object : SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") {
                    // Trims a fraction longer than three digits to three before parsing, so
                    // .123456Z becomes .123Z and fits the SSS pattern.
                    override fun parse(text: String, pos: ParsePosition): Date? =
                        super.parse(text.replace(Regex("(\\.[0-9]{3})[0-9]+Z$"), "\$1Z"), pos)
                }.apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
                formatter
            }
            else -> null
        }
    }

    /**
     * compareWithPresent wins over isFutureDate. When both flags are false, or the text is not
     * recognised or fails to parse, the result is false.
     */
    fun compareDate(dateString: String, compareWithPresent: Boolean = false,
                    isFutureDate: Boolean = false): Boolean {
        try {
            val parser = getParserForInputDate(dateString)?:return false
            val date = parser.parse(dateString)
            return when{
                compareWithPresent -> {date.before(Date())}
                isFutureDate -> { date.after(Date()) }
                else -> {false}
            }
        } catch (e: Exception){
            return false
        }
    }

    fun getDateForEnrollments(dateString: String, withTime: Boolean): String?{
        try {
            val parser = getParserForInputDate(dateString)?:return null
            val date = parser.parse(dateString)
            // Checked against the device's current day, so the Today label follows local time.
            val isToday = DateUtils.isToday(date.time)

            val dateFormatterPattern = when{
                withTime -> {
                    if(isToday){
                        "'Today', h:mm a"
                    }else{
                        "dd MMM, yyyy h:mm a"
                    }
                }
                else -> {
                    "dd MMM, yyyy"
                }
            }
            val formatter = getFormatter(dateFormatterPattern)
            // Forces lowercase markers, so a same-day 15:05 with time gives "Today, 3:05 pm".
            formatter.dateFormatSymbols = DateFormatSymbols(Locale.getDefault()).apply { amPmStrings = arrayOf("am", "pm") }
            return formatter.format(date)
        } catch (e: Exception){
            return null
        }
    }

    fun getTimeForEvent(calendar: Calendar): String?{
        try {
            val inputFormatter = getFormatter("hh:mm a")
            // The hh pattern zero-pads the hour, so 9:05 in the morning gives "09:05 am".
            inputFormatter.dateFormatSymbols = DateFormatSymbols(Locale.getDefault()).apply { amPmStrings = arrayOf("am", "pm") }
            return inputFormatter.format(calendar.time)
        } catch (e: Exception){
            return null
        }
    }

    fun getDateDayMonthForEvent(calendar: Calendar): String?{
        try {
            return getFormatter("dd MMM").format(calendar.time)
        } catch (e: Exception){
            return null
        }
    }

    fun getFormatter(pattern:String):SimpleDateFormat{
        // Uses the default locale and the device zone for formatting.
        return SimpleDateFormat(pattern).apply {
            timeZone =  TimeZone.getDefault()
        }
    }


    fun getDateMonth(dateTime: String, isEventsDateFormat: Boolean = false): String?{
        try {
            val parser = getParserForInputDate(dateTime)?:return null
            // The flag switches between a full month name and an abbreviated one.
            val inputFormatter = getFormatter(if(isEventsDateFormat)"d MMMM" else "d MMM")
            val date = parser.parse(dateTime)
            return inputFormatter.format(date)
        } catch (e: Exception){
            return null
        }
    }

    fun secondsToHourMinute(seconds: Float?): String{
        return if (seconds != null) {
            if (seconds == 0.0f) {
                ""
            } else {
                // For example, 3,725 seconds gives 62.08 minutes, which is 1 hour and a 2.08
                // remainder truncated to 2, so the result is "1h 2m". Zero and null both give an
                // empty string.
                val minutes = seconds / 60
                "${(minutes / 60).toInt()}h ${(minutes - 60 * (minutes / 60).toInt()).toInt()}m"
            }
        } else {
            ""
        }
    }

    /**
     * Uppercases the formatted text, so meridian markers and day or month names come out in
     * capitals.
     */
    fun Date.toString(format: String, locale: Locale = Locale.getDefault()): String =
        SimpleDateFormat(format, locale).format(this).uppercase()


    fun getDayAndTimeString(isoTime: String): String{
        val calendar: Calendar = getCalendarFromIsoIst(isoTime)
        return getDayAndTimeString(calendar)
    }

    fun getWeekStringShort(isoTime: String): String{
        // Weekday name in the device zone for the instant parsed from the first 19 characters as
        // UTC.
        return getCalendarFromIsoIst(isoTime).getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault())
    }

    fun getDateOfTheMonth(isoTime: String): String{
        val time = getCalendarFromIsoIst(isoTime)
        val date = time.get(Calendar.DAY_OF_MONTH)
        return date.toString()
    }


    fun getDayAndTimeString(calendar: Calendar): String{
        val localDate = calendar.time
        // The format argument selects the member extension above, not Date.toString(), so the time
        // comes out uppercased, for example "Monday, 3:05 PM".
        val initial = localDate.toString(timeFormat)
        return calendar.getDisplayName(Calendar.DAY_OF_WEEK,Calendar.LONG,Locale.getDefault())+", "+initial

    }

    fun isLeapYear(): Boolean {
        val cal = Calendar.getInstance()
        // Uses the device's current year, not a passed value.
        val year = cal[Calendar.YEAR]
        // Leap years are either divisible by 4 but not by 100 or divisible by 400
        return if (year % 400 == 0) true else if (year % 100 == 0) false else year % 4 == 0
    }

    fun hasFeedbackInpastExceeds(days: Long, lastFeedbackTime: Long?,
                                 now: Long = System.currentTimeMillis()): Boolean =
        when{
            // A missing time or the -1 marker counts as never given, so the answer is true.
            lastFeedbackTime==null || (lastFeedbackTime==-1L)-> {
            true}
            else -> {
                val diffInMillis = now - lastFeedbackTime
                // The Long multiplied by the Int constant stays a Long; 7 days is 604,800,000 ms,
                // and the check is strictly greater.
                diffInMillis > days * HOURS_24_MILLI
            }
        }
    fun getDay(calendar: Calendar) : String {
        val sdf = SimpleDateFormat("d", Locale.getDefault())
        return sdf.format(calendar.time)
    }

    fun getMonth(calendar: Calendar) : String {
        val sdf = SimpleDateFormat("MMM", Locale.getDefault())
        return sdf.format(calendar.time)
    }

    fun getTimeWithoutMeridian(calendar: Calendar) : String {
        val sdf = SimpleDateFormat("h:mm", Locale.getDefault())
        return sdf.format(calendar.time)
    }

    fun getMeridian(calendar: Calendar) : String {
        // Formats only the locale's meridian marker, such as AM or PM for English locales.
        val sdf = SimpleDateFormat("a", Locale.getDefault())
        return sdf.format(calendar.time)
    }
}
