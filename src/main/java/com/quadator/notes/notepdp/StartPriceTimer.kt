/*
 * Publishes the price-validity status to _priceEffectiveFlow: an offer date string when more than
 * a day remains, an empty status once it has expired, and otherwise a live countdown.
 */
package com.quadator.notes.notepdp

import com.quadator.core.util.DateHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal suspend fun NoteDetailViewModel.startPriceTimer(effectiveTill: String) {
    val time = DateHelper.getMillisFromIso(effectiveTill) - System.currentTimeMillis()
    // The threshold is one day in milliseconds, and no ticking timer runs above it.
    if (time > 24 * 60 * 60 * 1000) {
        val offerString = DateHelper.getStoreSkuOfferString(DateHelper.getCalendarFromIso(effectiveTill))
        _priceEffectiveFlow.value = TimerStatus(offerString)
        return
    } else if (time < 1) {
        _priceEffectiveFlow.value = TimerStatus("")
        return
    }

    startTimerFlow(time)
        .flowOn(Dispatchers.Default)
        .collect { remainingMillis ->
            if (remainingMillis > 0) {
                val timeString = DateHelper.getTimerString(remainingMillis)
                _priceEffectiveFlow.value = TimerStatus(timeString, true)
            } else {
                // A tick that is zero or below marks the timer as finished with an empty string.
                _priceEffectiveFlow.value = TimerStatus("", false, true)
            }
        }
}
