/*
 * Sealed result type for a session-details request, whose failures are either a status with code
 * and message or a wrapped HandleError.
 */
package com.quadator.unacademyhome.calendar.models

sealed class SessionDetailsResponse {

    sealed class SessionDetailsFailure: SessionDetailsResponse() {

        data class Status (
            val code: String,
            val message: String,
        ): SessionDetailsFailure()

        data class Exception (
            val handleError: HandleError,
        ): SessionDetailsFailure()

    }
}
