/*
 * Formats durations and names, and compares timestamps read by parseDate with the current time.
 */
package com.quadator.core.util

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlin.math.floor

/**
 * Treats duration as minutes and drops zero parts: 125.0 gives 2 hours and 5 minutes, so "2h 5m";
 * 60.0 gives "1h"; values under one minute, or negative, give an empty string.
 */
fun convertToFormattedDuration(duration: Double): String {
    val hours = (floor(duration / 60)).toInt()
    val minutes = (duration % 60).toInt()
    val hrsString = if (hours > 0) "${hours}h" else ""
    val minsString = if (minutes > 0) "${minutes}m" else ""
    return when {
        hrsString.isEmpty() && minsString.isNotEmpty() -> minsString
        hrsString.isNotEmpty() && minsString.isEmpty() -> hrsString
        hrsString.isNotEmpty() && minsString.isNotEmpty() -> "$hrsString $minsString"
        else -> ""
    }
}

/**
 * Joins the non-empty parts with one space; when both are null or empty, the result is empty.
 */
fun getName(firstName: String?, lastName: String?): String {
    return when {
        firstName.isNullOrEmpty() && !lastName.isNullOrEmpty() -> lastName
        !firstName.isNullOrEmpty() && lastName.isNullOrEmpty() -> firstName
        !firstName.isNullOrEmpty() && !lastName.isNullOrEmpty() -> "$firstName $lastName"
        else -> ""
    }
}

/**
 * Tries the seconds pattern first, then the .SSS pattern, which a timestamp with milliseconds
 * needs, and returns null if both fail; the Z is a quoted literal, so the zone set on the
 * formatter decides the instant.
 */
@SuppressLint("SimpleDateFormat")
fun parseDate(dateString: String): Long? {
    return try {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        sdf.timeZone = TimeZone.getTimeZone("IST")
        sdf.parse(dateString)?.time
    } catch (exception: Exception) {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            sdf.timeZone = TimeZone.getTimeZone("IST")
            sdf.parse(dateString)?.time
        } catch (exception: Exception) {
            null
        }
    }
}

/**
 * True only for a parsed date strictly after now; null or unparseable input gives false.
 */
fun isActive(date: String?): Boolean {
    return date?.let {
        val currentTime = System.currentTimeMillis()
        val graphQlDateInMillis = parseDate(it)
        val diff = graphQlDateInMillis?.minus(currentTime)
        (diff?.let { diff > 0 }).orFalse()
    }.orFalse()
}

/**
 * Needs both bounds to parse, with start strictly before now and end strictly after it.
 */
fun isActive(startDate: String?, endDate: String?): Boolean {
    return if (startDate != null && endDate != null) {
        val currentTime = System.currentTimeMillis()
        val startDateInMillis = parseDate(startDate)
        val endDateInMillis = parseDate(endDate)
        (startDateInMillis != null && endDateInMillis != null) &&
            ((endDateInMillis - currentTime) > 0) &&
            ((startDateInMillis - currentTime) < 0)
    } else {
        false
    }
}

/**
 * True only for a parsed date strictly before now, so an unparseable date is neither active nor
 * expired.
 */
fun isExpired(date: String?): Boolean {
    return date?.let {
        val currentTime = System.currentTimeMillis()
        val graphQlDateInMillis = parseDate(it)
        val diff = graphQlDateInMillis?.minus(currentTime)
        (diff?.let { diff < 0 }).orFalse()
    }.orFalse()
}
