/*
 * Holds one test's schedule, size and attempt data for Moshi. title, uid and duration map to JSON
 * keys named like themselves, and the rest use the snake_case names given in @Json. sessionDetails
 * is read as a nested SessionItem object.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GtpTest(
    val title: String?,
    val uid: String?,
    @Json(name = "start_time") val startTime: String?,
    val duration: Int?,
    @Json(name = "num_questions") val numQuestions: Int?,
    @Json(name = "is_special") val isSpecial: Boolean?,
    @Json(name = "view_type") val viewType: String?,
    @Json(name = "attempt_count") val attemptCount: Int?,
    @Json(name = "test_series_slug") val testSeriesSlug: String?,
    @Json(name = "quiz_session_uid") val quizSessionUid: String?,
    @Json(name = "last_attempt") val lastAttempt: String?,
    @Json(name = "session_details") val sessionDetails: SessionItem?,
    @Json(name = "quiz_type") val quiz_type: Int?
)
