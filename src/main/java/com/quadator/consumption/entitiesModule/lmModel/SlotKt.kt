/*
 * Time-window checks on a Slot. Each compares System.currentTimeMillis with the start time parsed
 * from its ISO string and, where needed, with durationInfo.value minutes.
 */
@file:JvmName("SlotKt")

package com.quadator.consumption.entitiesModule.lmModel

import com.quadator.consumption.basestylemodule.DateHelper
import java.util.concurrent.TimeUnit

const val MINS_BEFORE_LIVE = 2L

fun Slot.isLive(): Boolean {
    val startTime = startTimeMillis()
    val now = System.currentTimeMillis()
    durationInfo ?: return false
    // This is an open interval: with a start of 10:00 and a value of 30, the slot is live only
    // strictly after 10:00 and before 10:30.
    return now > startTime && now < startTime + TimeUnit.MINUTES.toMillis(durationInfo.value.toLong())
}

fun Slot.isTrialLive(): Boolean {
    val startTime = startTimeMillis()
    val now = System.currentTimeMillis()

    // This window is inclusive and opens MINS_BEFORE_LIVE minutes early, so the same slot counts
    // from 9:58 through 10:30.
    return durationInfo != null &&
            now >= (startTime - TimeUnit.MINUTES.toMillis(MINS_BEFORE_LIVE)) &&
            now <= (startTime + durationInfo.value * 60 * 1000)
}

fun Slot.isAboutToStart(): Boolean {
    val startTime = startTimeMillis()
    val now = System.currentTimeMillis()
    val fiveMinsFromNow = TimeUnit.MINUTES.toMillis(MINS_BEFORE_LIVE)
    val diff = startTime - now
    // True only within the two minutes before the start time.
    return (diff > 0 && diff < fiveMinsFromNow)
}

fun Slot.startTimeMillis(): Long {
    return DateHelper.getCalendarFromIso(startTime).timeInMillis
}
