/*
 * Quiz attachment summary mapped to JSON by Moshi; num_questions is read into noOfQuestions, and
 * every field is nullable.
 */
package com.quadator.planner.api.data.remote.sessionDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionQuizAttachments(
    val uid: String?,
    @Json(name = "num_questions")  val noOfQuestions: Int?,
    @Json(name = "solved_questions") val solvedQuestions: Int?,
    val status: Int?,
    @Json(name = "session_uid") val sessionUid: String?
)
