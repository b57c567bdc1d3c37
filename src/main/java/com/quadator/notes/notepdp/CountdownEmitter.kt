/*
 * Emits the remaining countdown milliseconds once per tick until the fixed number of ticks has run
 * out.
 */
package com.quadator.notes.notepdp

import android.os.SystemClock
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Long>.emitCountdown(
    timeLeftInMillis: Long,
    tickSize: Long
) {
    var millisUntilFinished = timeLeftInMillis
    val start = SystemClock.elapsedRealtime()
    while (millisUntilFinished > 0) {
        // This is read from the clock rather than the counter, so any delay drift shows up in the
        // emitted value.
        val distance = timeLeftInMillis - (SystemClock.elapsedRealtime() - start)
        emit(distance)
        delay(tickSize)
        millisUntilFinished -= tickSize
    }
}
