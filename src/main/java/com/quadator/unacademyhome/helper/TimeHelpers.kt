package com.quadator.unacademyhome.helper

import java.util.concurrent.TimeUnit

/**
 * Whole minutes from startMillis to endMillis; negative when end comes first.
 */
fun getMinutesDiff(startMillis: Long, endMillis: Long): Long =
    TimeUnit.MILLISECONDS.toMinutes(endMillis - startMillis)
