package com.quadator.home.api.helper

import kotlin.math.abs

/**
 * Relative time text for a past or future instant, e.g. "3 days ago" or "2 hours from now",
 * measured against the current clock.
 */
object TimeAgo {

    private const val MINUTE = 60_000L
    private const val HOUR = 60 * MINUTE
    private const val DAY = 24 * HOUR
    private const val MONTH = 30 * DAY
    private const val YEAR = 365 * DAY

    fun using(timeInMillis: Long): String {
        val diff = System.currentTimeMillis() - timeInMillis
        val span = abs(diff)
        val text = when {
            span < MINUTE -> return "just now"
            span < 2 * MINUTE -> "a minute"
            span < HOUR -> "${span / MINUTE} minutes"
            span < 2 * HOUR -> "an hour"
            span < DAY -> "${span / HOUR} hours"
            span < 2 * DAY -> "a day"
            span < MONTH -> "${span / DAY} days"
            span < 2 * MONTH -> "a month"
            span < YEAR -> "${span / MONTH} months"
            span < 2 * YEAR -> "a year"
            else -> "${span / YEAR} years"
        }
        return if (diff >= 0) "$text ago" else "$text from now"
    }
}
