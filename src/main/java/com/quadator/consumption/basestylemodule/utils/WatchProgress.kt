package com.quadator.consumption.basestylemodule.utils

/**
 * How much of a video was watched, in percent (0 to 100): watched over duration, both in the same
 * unit. A missing or zero duration gives 0.
 */
fun getWatchProgress(watched: Number?, duration: Number?): Int {
    val total = duration?.toFloat() ?: 0f
    if (total <= 0f) return 0
    return (100 * (watched?.toFloat() ?: 0f) / total).toInt().coerceIn(0, 100)
}
