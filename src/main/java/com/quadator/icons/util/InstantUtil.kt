/*
 * Parses an ISO date-time string into an Instant, and returns null for null input or any parse
 * failure, including text with no offset.
 */
package com.quadator.icons.util

import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeFormatter

object InstantUtil {
    fun getInstant(time: String?): Instant? {
        return try {
            time?.let {
                DateTimeFormatter.ISO_DATE_TIME.parse(it, Instant::from)
            }
        } catch (e: Exception) {
            null
        }
    }
}
