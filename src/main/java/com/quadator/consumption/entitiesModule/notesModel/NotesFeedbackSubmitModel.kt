/*
 * Holds a notes feedback submission: free text, the chosen options, a choice id and the object id,
 * which here is a String rather than a Long.
 */
package com.quadator.consumption.entitiesModule.notesModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Option

@JsonClass(generateAdapter = true)
data class NotesFeedbackSubmitModel(
    @Json(name = "others")
    val others: String?,
    @Json(name = "options")
    val options: List<Option>?,
    @Json(name = "choice_id")
    val choiceId: Int?,
    @Json(name = "object_id")
    val objectId: String?
)
