package com.quadator.unacademyhome.helper

import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Whole minutes from startMillis to endMillis; negative when end comes first.
 */
fun getMinutesDiff(startMillis: Long, endMillis: Long): Long =
    TimeUnit.MILLISECONDS.toMinutes(endMillis - startMillis)

/**
 * The first millisecond of this calendar's day, in its own time zone. The calendar is left as it
 * was.
 */
fun Calendar.transformToStartOfDay(): Long = (clone() as Calendar).apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.timeInMillis
