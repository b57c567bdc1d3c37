/*
 * Lists a session's possible states; only Booked carries data, an optional time.
 */
package com.quadator.presubscription.model

sealed class SessionStatus {
    object Default: SessionStatus()
    object Live: SessionStatus()
    object Expired: SessionStatus()
    data class Booked(val time: Long?): SessionStatus()
    object FreeTrialActivate: SessionStatus()
}
