/*
 * Groups quiz and notes attachments; the quizzes JSON key maps to quiz, and either list may be
 * null.
 */
package com.quadator.consumption.entitiesModule.plannerModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlannerAttachments(
    @Json(name = "quizzes")
    val quiz: List<QuizAttachment>?,
    val notes: List<NotesAttachment>?,
)
