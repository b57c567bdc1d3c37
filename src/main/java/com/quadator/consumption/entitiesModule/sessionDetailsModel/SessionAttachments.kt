/*
 * Models a session's quiz and notes attachments as nullable lists of nullable items, with quiz
 * read from the JSON key "quizzes".
 */
package com.quadator.consumption.entitiesModule.sessionDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionAttachments(
    @Json(name = "quizzes")
    val quiz: List<SessionQuizAttachments?>?,
    val notes: List<SessionNotesAttachments?>?,
)
