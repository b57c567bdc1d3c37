/*
 * Derives status and timing checks for a Session as extension functions, emitted under the Java
 * class name SessionKt. Status checks test membership in fixed sets of SessionStatus codes; the
 * live checks also ask the slot for its own timing.
 */
@file:JvmName("SessionKt")

package com.quadator.consumption.entitiesModule.lmModel

import com.quadator.consumption.basestylemodule.DateHelper
import java.util.Calendar

const val TWO_MINUTE_BEFORE = 120000

fun Session.isUpcoming(): Boolean =
    this.status in arrayOf(SessionStatus.UPCOMING.value, SessionStatus.ASSIGNMENT_DUE.value)

fun Session.isTrialUpcoming(): Boolean =
    this.status in arrayOf(
        SessionStatus.UPCOMING.value, SessionStatus.ASSIGNMENT_DUE.value,
        SessionStatus.REASSIGNED.value, SessionStatus.STARTED.value
    )

fun Session.isCancelled(): Boolean =
    this.status in arrayOf(
        SessionStatus.CANCELLED.value, SessionStatus.MODERATOR_CANCELLED.value,
        SessionStatus.ASSIGNMENT_FAILED.value
    )

fun Session.isLiveExt(): Boolean =
    this.slot.isTrialLive() && status in arrayOf(
        SessionStatus.UPCOMING.value, SessionStatus.ASSIGNMENT_DUE.value,
        SessionStatus.REASSIGNED.value, SessionStatus.STARTED.value
    )

/**
 * Narrower than isLiveExt: a REASSIGNED (15) session can pass isLiveExt but never this check.
 */
fun Session.isLive(): Boolean =
    (this.status == SessionStatus.UPCOMING.value || this.status == SessionStatus.STARTED.value) &&
            (this.slot.isAboutToStart() || this.slot.isLive())

// Seconds elapsed since the slot's start time
fun Session.joinDelay(): Long? {
    val calendarFromIso: Calendar = DateHelper.getCalendarFromIso(this.slot.startTime)
    // Integer division truncates, so 1,999 ms gives 1; a start time in the future gives a negative
    // value.
    return (System.currentTimeMillis() - calendarFromIso.timeInMillis) / 1000
}
