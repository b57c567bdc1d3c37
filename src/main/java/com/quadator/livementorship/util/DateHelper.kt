/*
 * Turns ISO-8601 UTC timestamp strings into display strings for dates, times and weekdays, and
 * compares them by calendar day. Each string-based method first asks getParserForInputDate for a
 * parser that matches the input's shape. It then parses with that UTC parser and re-formats with a
 * getFormatter instance in the device's default time zone, so all output is local time.
 * Unrecognised or unparseable input gives null, false or 0L rather than an exception. The Session
 * helpers pass the slot start time on to the core DateHelper.
 */
package com.quadator.livementorship.util

import com.quadator.livementorship.api.data.remote.response.Session
import java.text.DateFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateHelper {

    private const val yearMonthDayFormat = "yyyyMMdd"
    private const val yearMonthDayWithHyphenFormat = "yyyy-MM-dd"
    private const val timeFormat = "h:mm a"

    private const val fullMonthStartingWithDayFormat = "d MMMM"
    private const val shortMonthStartingWithDayFormat = "d MMM"

    private const val fullDayStringFormat = "EEEE"
    private const val shortDayStringFormat = "EE"

    /**
     * A new instance is built on every call, so callers never share a SimpleDateFormat, which is
     * not thread-safe.
     */
    fun getFormatter(
        format: String,
    ): SimpleDateFormat {
        return SimpleDateFormat(format).apply {
            timeZone = TimeZone.getDefault()
        }
    }

    fun getYearMonthDate(dateTime: String): String? {
        return try {
            // When no parser matches the input's shape, let is skipped and the method returns
            // null; parse failures are caught below.
            getParserForInputDate(dateTime)?.let { parser ->
                val formatter = getFormatter(format = yearMonthDayWithHyphenFormat)
                formatter.format(parser.parse(dateTime)!!).uppercase(Locale.getDefault())
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Formats the Date in the default time zone, with no parsing and no null result.
     */
    fun getYearMonthDate(date: Date): String {
        return getFormatter(format = yearMonthDayWithHyphenFormat).format(date)
    }

    fun getTime(dateTime: String): String? {
        return try {
            getParserForInputDate(dateTime)?.let { parser ->
                val formatter = getFormatter(format = timeFormat)
                formatter.format(parser.parse(dateTime)!!).uppercase(Locale.getDefault())
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The added amount is converted as minutes, so passing 30 turns 9:15 AM into 9:45 AM; null
     * formats the parsed time unchanged.
     */
    fun getTime(dateTime: String, daysToAdd: Int?) : String? {
        return try {
            getParserForInputDate(dateTime)?.let { parser ->
                val time = parser.parse(dateTime)
                time?.time?.let {
                    val formatter = getFormatter(format = timeFormat)
                    if (daysToAdd != null)
                        formatter.format(Date(it + TimeUnit.MINUTES.toMillis(daysToAdd.toLong()))).uppercase(Locale.getDefault())
                    else formatter.format(Date(it)).uppercase(Locale.getDefault())
                }
            }
        } catch (e: java.lang.Exception) {
            null
        }
    }

    /**
     * Shows the day number followed by the short month name, or the full month name when fullMonth
     * is true, in the default zone and locale.
     */
    fun getDateMonth(timeMillis: Long, fullMonth: Boolean = false): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeMillis

        val formatter = getFormatter(
            if (fullMonth) fullMonthStartingWithDayFormat else shortMonthStartingWithDayFormat
        )
        return formatter.format(calendar.time)
    }

    fun getDateMonth(dateTime: String, fullMonth: Boolean = false): String? {
        return try {
            getParserForInputDate(dateTime)?.let { parser ->
                val formatter = getFormatter(
                    if (fullMonth) fullMonthStartingWithDayFormat else shortMonthStartingWithDayFormat
                )
                formatter.format(parser.parse(dateTime)!!)
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The parser is chosen from date1 only, so a date2 in the other accepted shape fails to parse
     * and the result is false. Both instants are reduced to yyyyMMdd in local time, so two UTC
     * times on different UTC days can still count as the same day.
     */
    fun isSameDay(date1: String, date2: String): Boolean {
        return try {
            getParserForInputDate(date1)?.let { parser ->
                val formatter = getFormatter(format = yearMonthDayFormat)
                formatter.format(parser.parse(date1)!!) == formatter.format(parser.parse(date2)!!)
            } ?: false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Only two exact shapes are recognised, whole seconds with a Z suffix or a fraction with a Z
     * suffix. Both are parsed as UTC.
     */
    fun getParserForInputDate(dateTime: String): SimpleDateFormat? {
        val parser = when {
            dateTime.contains(Regex("^[0-9]{4}-[0-9]{2}-[0-9]{2}T[0-9]{2}:[0-9]{2}:[0-9]{2}Z$")) -> {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").also { it.timeZone = TimeZone.getTimeZone("UTC") }
            }
            dateTime.contains(Regex("^[0-9]{4}-[0-9]{2}-[0-9]{2}T[0-9]{2}:[0-9]{2}:[0-9]{2}.[0-9]+Z$")) -> {
                // The SSS pattern expects three fraction digits, so the override trims any extra
                // digits before parsing; for example .1234567Z becomes .123Z.
                object : SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") {
                    override fun parse(text: String, pos: ParsePosition): Date? =
                        super.parse(text.replace(Regex("(\\.[0-9]{3})[0-9]+Z$"), "\$1Z"), pos)
                }.also { it.timeZone = TimeZone.getTimeZone("UTC") }
            }
            else -> null
        }
        return parser
    }

    /**
     * Accepts only the whole-seconds form. Input with a fraction, or any input that fails to
     * parse, returns 0L, the epoch, instead of throwing.
     */
    fun getTimeStamp(timestamp: String): Long {
        try {
            val utcFormat: DateFormat = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss'Z'"
            )
            utcFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date: Date = utcFormat.parse(timestamp)
            return date.time
        } catch (e: Exception) {
            return 0L
        }
    }

    /**
     * A missing slot or start time is passed on as an empty string.
     */
    fun getGetNextRCSessionDate(session: Session): String {
        return com.quadator.core.util.DateHelper.getDayAndTimeString(
            session.slot?.startTime ?: ""
        )
    }

    fun getWeekStringShort(session: Session): String {
        return com.quadator.core.util.DateHelper.getCalendarFromIsoIst(session.slot?.startTime ?: "")
            .getDisplayName(
                Calendar.DAY_OF_WEEK,
                Calendar.SHORT,
                Locale.getDefault()
            )
    }

    fun getDateOfTheMonth(session: Session): String {
        return com.quadator.core.util.DateHelper.getCalendarFromIsoIst(session.slot?.startTime ?: "")
            .get(Calendar.DATE)
            .toString()
    }
}
