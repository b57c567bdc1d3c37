package com.quadator.livementorship.api.data.remote.response

import com.quadator.core.util.DateHelper
import java.util.concurrent.TimeUnit

const val MINS_BEFORE_LIVE = 2L
internal fun Slot.startTimeMillis(): Long = DateHelper.getCalendarFromIso(this.startTime).timeInMillis

internal fun Slot.isLive(serverSyncTime: Long): Boolean {
    val startTime = startTimeMillis()
    val currentTime = System.currentTimeMillis()
    // serverSyncTime is subtracted, so a positive value means the device clock runs ahead of the
    // server's.
    val serverAdjustedCurrentTime = currentTime - serverSyncTime
    // A slot with no durationInfo is never live.
    return durationInfo?.let {
        // Both bounds are exclusive: for a 10:00 start and 30 minutes, exactly 10:00 and 10:30 are
        // not live.
        serverAdjustedCurrentTime > startTime && serverAdjustedCurrentTime < startTime + TimeUnit.MINUTES.toMillis(it.value)
    } ?: false
}

internal fun Slot.isTrialLive(): Boolean {
    val startTime = startTimeMillis()
    val currentTime = System.currentTimeMillis()
    return durationInfo?.let {
        // This uses the raw device clock and inclusive bounds, opening two minutes early: 10:00
        // start and 30 minutes gives 09:58 to 10:30.
        currentTime >= startTime  - MINS_BEFORE_LIVE*60*1000 && currentTime <= startTime + it.value*60*1000

    } ?: false
}

internal fun Slot.isAboutToStart(serverSyncTime: Long): Boolean {
    val currentTime = System.currentTimeMillis()
    val serverAdjustedCurrentTime = currentTime - serverSyncTime
    val milliSecondsTillStart = startTimeMillis() - serverAdjustedCurrentTime;

    return milliSecondsTillStart > 0 && milliSecondsTillStart < TimeUnit.MINUTES.toMillis(
        MINS_BEFORE_LIVE
    )
}

internal fun Slot.timeToStartInSeconds(timeOffset: Long): Long {
    val currentTime = System.currentTimeMillis()
    val serverAdjustedCurrentTime = currentTime - timeOffset
    // Truncates toward zero (1999 ms gives 1 s) and goes negative once the start has passed.
    return TimeUnit.MILLISECONDS.toSeconds(startTimeMillis() - serverAdjustedCurrentTime)
}
