/*
 * Models a question-flow response whose JSON key "flowData" holds the questions list; both fields
 * are nullable and have no defaults.
 */
package com.quadator.presubscription.api.offlineCentre.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfflineCentreGloQuestionResponse(
    @Json(name = "isActive")
    val isActive: Boolean?,
    @Json(name = "flowData")
    val questions: List<Question>?,
)
