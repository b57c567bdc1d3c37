/*
 * Turns a timestamp into text with a given pattern in English, in the device zone unless another
 * zone is given.
 */
package com.quadator.presubscription.offlineCentre.util

import com.quadator.core.logger.UnLog
import java.time.DateTimeException
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

fun timestampToReadableString(
    timestamp: Long,
    formattingPattern: String,
    zoneId: ZoneId = ZoneId.systemDefault()
): String? {
    // The input is read as seconds since the epoch, not milliseconds.
    val instant = Instant.ofEpochSecond(timestamp)
    val formatter = DateTimeFormatter.ofPattern(formattingPattern, Locale.ENGLISH).withZone(zoneId)

    // If formatting fails, the error is logged and null is returned instead of being thrown.
    return try {
        formatter.format(instant)
    } catch (exception: DateTimeException) {
        UnLog.e("OfflineCentreUtil", "Date format exception - $exception")
        null
    }
}
