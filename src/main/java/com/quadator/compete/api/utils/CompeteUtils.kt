package com.quadator.compete.api.utils

import java.util.Calendar
import java.util.Date

/**
 * A null receiver yields null rather than a formatted string.
 */
fun Int?.formatNumber(): String? {
    return this?.let { groupIndian(it) }
}

private fun groupIndian(n: Int): String {
    val digits = Math.abs(n.toLong()).toString()
    val sign = if (n < 0) "-" else ""
    if (digits.length <= 3) return sign + digits
    val head = digits.dropLast(3).reversed().chunked(2).joinToString(",").reversed()
    return "$sign$head,${digits.takeLast(3)}"
}

/**
 * Same as the extension, for callers that pass the number as an argument.
 */
@JvmName("formatNumberOf")
fun formatNumber(number: Int?): String? = number.formatNumber()

/**
 * Dates of the daily compete hour (8 PM to 9 PM by default). The server's start and end epochs (in
 * seconds) give the time of day; the day is the given date moved by dayOffset days.
 */
object CompeteUtils {

    fun transformTo8PMDate(date: Date, dayOffset: Int): Date = atTimeOfDay(date, dayOffset, 20, 0)

    fun transformTo9PMDate(date: Date, dayOffset: Int): Date = atTimeOfDay(date, dayOffset, 21, 0)

    /**
     * A null epoch gives the default date.
     */
    fun getDateFromEpoch(epochSeconds: Long?, dayOffset: Int, default: Date): Date {
        if (epochSeconds == null) return default
        val time = Calendar.getInstance().apply { timeInMillis = epochSeconds * 1000L }
        return atTimeOfDay(Date(), dayOffset, time[Calendar.HOUR_OF_DAY], time[Calendar.MINUTE])
    }

    /**
     * True while the current time lies between start and end.
     */
    fun isCompeteHour(start: Date, end: Date): Boolean {
        val now = Date()
        return !now.before(start) && now.before(end)
    }

    private fun atTimeOfDay(date: Date, dayOffset: Int, hour: Int, minute: Int): Date {
        val cal = Calendar.getInstance()
        cal.time = date
        cal.add(Calendar.DAY_OF_YEAR, dayOffset)
        cal[Calendar.HOUR_OF_DAY] = hour
        cal[Calendar.MINUTE] = minute
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.time
    }
}
