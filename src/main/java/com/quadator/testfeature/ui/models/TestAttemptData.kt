/*
 * Holds the identifiers of one test attempt, taken from a network Result.
 */
package com.quadator.testfeature.ui.models

import com.quadator.consumption.entitiesModule.testseriesmodel.Result

data class TestAttemptData(
    val attemptNumber: String?,
    val sessionStartTime: String?,
    val sessionUid: String?
) {
    companion object {
        fun from(data: Result): TestAttemptData? {
            // Only a non-empty session_uid produces a model, and a null or empty one returns null.
            // The attempt number and start time are copied even when they are null.
            data.session_uid?.let {
                if (it.isNotEmpty())
                    return TestAttemptData(
                        data.attempt_number,
                        data.session_start_time,
                        data.session_uid
                    )
            }
            return null
        }
    }
}
