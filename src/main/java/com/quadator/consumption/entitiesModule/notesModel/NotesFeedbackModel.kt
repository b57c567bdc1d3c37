/*
 * Holds notes feedback read from JSON: the list of choices, a description, the last submission
 * time as text and a uid, all nullable.
 */
package com.quadator.consumption.entitiesModule.notesModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Choice

@JsonClass(generateAdapter = true)
data class NotesFeedbackModel(
    @Json(name = "choices")
    val choices: List<Choice>?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "last_submitted_at")
    val lastSubmittedAt: String?,
    @Json(name = "uid")
    val uid: String?
)
