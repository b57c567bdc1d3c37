/*
 * Holds request codes, status strings and date helpers that work in sequence. A timestamp is
 * parsed into a Calendar, whole days until it are counted, and the card shows only when more than
 * three days remain.
 */
package com.quadator.presubscription.api.helper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object PaymentHelpers {
    const val PHONE_REQ_CODE = 11
    const val EMAIL_REQ_CODE = 12

    const val PENDING_PIP = "pending"
    const val INCOMPLETE_PIP = "incomplete"
    const val NEAR_PIP = "near"

    fun getCalendarFromIso(isoTime: String): Calendar {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        val calendar = Calendar.getInstance()
        // Only the first 19 characters, up to the seconds, are parsed as UTC, so fractions and
        // zone suffixes are dropped. Shorter input throws, and text that does not fit the pattern
        // throws ParseException.
        inputFormat.parse(isoTime.substring(0, 19))?.let { time -> calendar.time = time }
        return calendar
    }

    /**
     * The conversion truncates toward zero: 36 hours gives 1, and minus 20 hours gives 0.
     */
    fun getDaysDiff(time: Calendar,today : Calendar): Long =
        TimeUnit.DAYS.convert(time.timeInMillis - today.timeInMillis, TimeUnit.MILLISECONDS)

    fun getRemainingDaysV2(expiryIso: String?, today: Calendar): Long? {
        return expiryIso?.let { iso -> getCalendarFromIso(iso)?.let { expiryTime -> getDaysDiff(expiryTime,today) } }
    }

    /**
     * A null expiry gives false. With 4 days 2 hours left the result is true; with 3 days 23 hours
     * left it is false.
     */
    fun shouldShowPieV2(expiryIso: String?,today: Calendar = Calendar.getInstance()): Boolean =
        getRemainingDaysV2(expiryIso,today)?.let { it > 3 } ?: false
}
