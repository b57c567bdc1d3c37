/*
 * Standalone helpers for display text and timestamps. parseDate turns "yyyy-MM-dd'T'HH:mm:ss'Z'"
 * text, with or without milliseconds, into epoch millis and feeds isActive, and toFormattedDate
 * writes millis back in the first pattern and the same zone. Each call builds its own
 * SimpleDateFormat, so no formatter is shared between calls.
 */
package com.quadator.consumption.basestylemodule.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.floor

/**
 * 125.0 minutes gives "2h 5m", 60.0 gives "1h", 59.9 gives "59m" because fractions are truncated,
 * and 0 gives an empty string.
 */
fun convertToFormattedDuration(time: Double): String {
    val hour = floor(time / 60.0).toInt()
    val min = (time % 60).toInt()

    val hoursField = if (hour > 0) "${hour}h" else ""
    val minFiled = if (min > 0) "${min}m" else ""

    return when {
        hoursField.isEmpty() && minFiled.isNotEmpty() -> minFiled
        hoursField.isNotEmpty() && minFiled.isEmpty() -> hoursField
        hoursField.isNotEmpty() && minFiled.isNotEmpty() -> "$hoursField $minFiled"
        else -> ""
    }
}

/**
 * Returns an empty string, not null, when both names are null or empty.
 */
fun getName(firstName: String?, lastName: String?): String? {
    return if (firstName.isNullOrEmpty() && !lastName.isNullOrEmpty()) {
        lastName
    } else if (!firstName.isNullOrEmpty() && lastName.isNullOrEmpty()) {
        firstName
    } else if (!firstName.isNullOrEmpty() && !lastName.isNullOrEmpty()) {
        "$firstName $lastName"
    } else {
        ""
    }
}

fun parseDate(date: String): Long? {
    return try {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply {
            timeZone = TimeZone.getTimeZone("IST")
        }
        val mDate = sdf.parse(date)
        mDate?.time
    } catch (e: Exception) {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
                timeZone = TimeZone.getTimeZone("IST")
            }
            val mDate = sdf.parse(date)
            mDate?.time
        } catch (e: Exception) {
            null
        }
    }
}

fun Long?.toFormattedDate(): String? {
    this ?: return null
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("IST")
    }
    val calendar = Calendar.getInstance().apply {
        timeInMillis = this@toFormattedDate
    }
    return sdf.format(calendar.time)
}

/**
 * False for a null or unparseable expiry and for one at or before the current time.
 */
fun isActive(expireAt: String?): Boolean {
    expireAt ?: return false
    val nowMillis = System.currentTimeMillis()
    val endTime = parseDate(expireAt) ?: return false
    return endTime - nowMillis > 0
}

/**
 * Only counts above one get the suffix, so "note".pluralize(0) is "0 note".
 */
fun String.pluralize(number: Int, suffix: String = "s"): String {
    return if (number > 1) "$number $this$suffix" else "$number $this"
}

/** The same as word.pluralize(number): "1 note", "2 notes". */
fun pluralize(word: String, number: Int): String = word.pluralize(number)
