/*
 * Models a test entry read by Moshi from snake_case JSON keys, with @Json mapping each key to a
 * camelCase property. Every property is nullable, so an absent or null key yields null rather than
 * a parse failure. Times stay raw strings, and nothing here parses them.
 */
package com.quadator.globaltestprep.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use GlobalTestJsonAdapter for this type instead of
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class GlobalTest(
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "start_time")
    val startTime: String?,
    @Json(name = "duration")
    val duration: Int?,
    @Json(name = "num_questions")
    val numQuestions: Int?,
    @Json(name = "is_special")
    val isSpecial: Boolean?,
    @Json(name = "view_type")
    val viewType: String?,
    @Json(name = "attempt_count")
    val attemptCount: Int?,
    @Json(name = "test_series_slug")
    val testSeriesSlug: String?,
    @Json(name = "quiz_session_uid")
    val quizSessionUid: String?,
    @Json(name = "last_attempt")
    val lastAttempt: String?,
    @Json(name = "session_details")
    val sessionDetails: SessionDetails?,
    @Json(name = "quiz_type")
    val quizType: Int?
) {
    /**
     * Kept separate from the top-level lastAttempt and attemptCount, which are stored as received
     * with no reconciliation.
     */
    @JsonClass(generateAdapter = true)
    data class SessionDetails(
        @Json(name = "uid")
        val uid: String?,
        @Json(name = "last_attempt")
        val lastAttempt: String?,
        @Json(name = "is_ongoing")
        val isOngoing: Boolean?,
        @Json(name = "attempt_count")
        val attemptCount: Int?
    )
}
