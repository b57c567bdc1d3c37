package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON key quizzes maps to quiz; both lists and their items may be null.
 */
@JsonClass(generateAdapter = true)
data class PlannerAttachments(
    @Json(name = "quizzes") val quiz: List<QuizAttachment?>?,
    val notes: List<NotesAttachment?>?
)
