/*
 * Holds a quiz attachment's required uid, plus an optional status and question count.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizAttachment(
    val uid: String,
    val status: Int?,
    @Json(name = "num_questions") val numQuestions: Int?
)
