package com.quadator.consumption.analyticsmodule

import com.quadator.consumption.basestylemodule.DateHelper
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Date and time of day of a server (ISO, UTC) time stamp in the device's zone, as the event
 * payloads send them ("lmp_date", "lmp_time_slot"); an empty or unreadable stamp gives "".
 */
fun String.getDate(): String = formatIso(this, "yyyy-MM-dd")

fun String.getTime(): String = formatIso(this, "hh:mm a")

@JvmName("getTimeOf")
fun getTime(isoTime: String): String = isoTime.getTime()

private fun formatIso(isoTime: String, pattern: String): String {
    if (isoTime.isEmpty()) return ""
    return try {
        SimpleDateFormat(pattern, Locale.getDefault()).format(DateHelper.getCalendarFromIso(isoTime).time)
    } catch (e: Exception) {
        ""
    }
}
