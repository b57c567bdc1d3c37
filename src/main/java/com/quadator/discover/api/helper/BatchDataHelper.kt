/*
 * Sorts a batch's ISO start date into a BatchStartDateState by whole days between now and that
 * date.
 */
package com.quadator.discover.api.helper

import android.util.Log
import com.quadator.core.util.DateHelper
import com.quadator.discover.api.epoxy.model.DiscoveryBatchCardV2Model.BatchStartDateState
import java.util.Calendar
import java.util.concurrent.TimeUnit

fun getStartDateState(startDate: String?): BatchStartDateState {
    if (startDate.isNullOrEmpty()) return BatchStartDateState.NOT_STARTED

    val batchCalendar = DateHelper.getCalendarFromIso(startDate)
    val currentDate = Calendar.getInstance()
    // Stays 4 (STARTS_SOON) if the conversion throws.
    var daysToBatch = 4L
    try {
        daysToBatch = TimeUnit.DAYS.convert(
            batchCalendar.timeInMillis - currentDate.timeInMillis,
            TimeUnit.MILLISECONDS
        )
    } catch ( e: Exception) {
        Log.e("Date parse error", e.message ?: "Error")
    }

    // The conversion truncates toward zero: 36 hours ahead gives 1 (STARTS_SOON), 36 hours ago
    // gives -1 (STARTED), and more than 30 days ahead falls to ENDED.
    return when (daysToBatch) {
        in Long.MIN_VALUE..-8 -> BatchStartDateState.ONGOING
        in -7..-1 -> BatchStartDateState.STARTED
        in 0..7 -> BatchStartDateState.STARTS_SOON
        in 8..30 -> BatchStartDateState.NOT_STARTED
        else -> BatchStartDateState.ENDED
    }
}
