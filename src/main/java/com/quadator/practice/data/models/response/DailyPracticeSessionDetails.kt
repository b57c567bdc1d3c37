/*
 * Holds a practice session's status, question count, solved count and uid; the Int fields are
 * boxed so that missing numbers stay null.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyPracticeSessionDetails(
    val status: Int?,
    @Json(name = "num_questions") val numQuestions: Int?,
    @Json(name = "session_uid") val sessionUid: String?,
    @Json(name = "solved_questions") val solvedQuestions: Int?
)
