/*
 * Groups a session's quiz and note attachments; the quiz list is read from the JSON key quizzes.
 */
package com.quadator.planner.api.data.remote.sessionDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionAttachments(
    @Json(name = "quizzes")
    val quiz: List<SessionQuizAttachments>?,
    val notes: List<SessionNotesAttachments>?,
)
