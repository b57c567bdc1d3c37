/*
 * Closed set of session states, where only Booked carries data, a nullable time.
 */
package com.quadator.unacademyhome.presubscription.model

sealed class SessionStatus {
    object Default: SessionStatus()
    data class Booked(val time: Long?): SessionStatus()
    object Expired: SessionStatus()
    object Live: SessionStatus()
    object FreeTrialActivate: SessionStatus()
}
