/*
 * Classifies a Session by comparing its integer status with SessionStatus codes, and some checks
 * also test the timing of its slot. The extensions are independent predicates, and isLive and
 * joinDelay also depend on the current time.
 */
package com.quadator.livementorship.api.data.enum_

import com.quadator.core.util.DateHelper
import com.quadator.core.util.orFalse
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.livementorship.api.data.remote.response.isAboutToStart
import com.quadator.livementorship.api.data.remote.response.isLive
import com.quadator.livementorship.api.data.remote.response.isTrialLive

/**
 * Two minutes in milliseconds: 2 × 1000 × 60 = 120000.
 */
const val TWO_MINUTE_BEFORE = 2 * 1000 * 60
fun Session.isTrialUpcoming() =
    listOf(
        SessionStatus.UPCOMING.value,
        SessionStatus.ASSIGNMENT_DUE.value,
        SessionStatus.REASSIGNED.value,
        SessionStatus.STARTED.value
    ).contains(status)

/**
 * Status 35, 40 or 45 always counts as cancelled, but 42 counts only for a welcome session.
 */
fun Session.isCancelled() =
    listOf(
        SessionStatus.CANCELLED.value,
        SessionStatus.MODERATOR_CANCELLED.value,
        SessionStatus.ASSIGNMENT_FAILED.value
    ).contains(status) ||
            (this.isWelcomeSession.orFalse() && SessionStatus.EDUCATOR_CANCELLED.value == status)

fun Session.hasLearnerCancelled() =
    listOf(
        SessionStatus.CANCELLED.value
    ).contains(status)

fun Session.hasMentorCancelled() =
    listOf(
        SessionStatus.EDUCATOR_CANCELLED.value
    ).contains(status)

fun Session.isLiveExt() = this.slot?.isTrialLive()
    .orFalse() &&
        listOf(
            SessionStatus.UPCOMING.value,
            SessionStatus.ASSIGNMENT_DUE.value,
            SessionStatus.REASSIGNED.value,
            SessionStatus.STARTED.value
        ).contains(status)

/**
 * Needs status 5 or 20, and the slot must be about to start or live at currentCal.
 */
fun Session.isLive(currentCal: Long) =
    (status == SessionStatus.UPCOMING.value || status == SessionStatus.STARTED.value) &&
            (this.slot?.isAboutToStart(currentCal).orFalse() || this.slot?.isLive(currentCal)
                .orFalse())

/**
 * Gives the seconds elapsed since the slot's start time, using integer division, so 90500 ms after
 * the start gives 90. Before the start, the result is negative.
 */
fun Session.joinDelay(): Long? =
    (System.currentTimeMillis() - DateHelper.getCalendarFromIso(this.slot?.startTime ?: "").timeInMillis) / 1000

/**
 * Each constant's value is the integer that Session.status is compared against.
 */
enum class SessionStatus(val value: Int) {
    UPCOMING(5),
    ASSIGNMENT_DUE(10),
    REASSIGNED(15),
    STARTED(20),
    STOPPED(25),
    RECORDING_AVAILABLE(30),
    CANCELLED(35),
    MODERATOR_CANCELLED(40),
    EDUCATOR_CANCELLED(42),
    ASSIGNMENT_FAILED(45)
}
