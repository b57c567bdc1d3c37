/*
 * Holds a practice quiz's progress as read from JSON, with every field nullable; @Json maps
 * snake_case keys, and status uses its own name as key.
 */
package com.quadator.consumption.entitiesModule.practicemodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DppPracticeResponse(
    @Json(name = "uid")
    val quizUid: String?,
    @Json(name = "num_questions")
    val totalQuestions: Int?,
    @Json(name = "solved_questions")
    val solvedQuestions: Int?,
    val status: Int?,
    @Json(name = "session_uid")
    val sessionUid: String?,
    @Json(name = "show_practice")
    val showPractice: Boolean?
)
