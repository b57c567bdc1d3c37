/*
 * Holds one question as decoded from JSON. Every field is nullable, so an absent key or a JSON
 * null still decodes. Only the last two fields declare defaults, and the adapter's bit mask tracks
 * just those two.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompeteQuestionAnswerResponse(
    @Json(name = "content") val content: Map<String, String>?,
    @Json(name = "descriptive_question_type") val descriptiveQuestionType: Int?,
    @Json(name = "has_diagram") val hasDiagram: Boolean?,
    @Json(name = "has_equation") val hasEquation: Boolean?,
    @Json(name = "options") val options: List<Option>?,
    @Json(name = "type") val type: Int?,
    @Json(name = "uid") val uid: String?,
    @Json(name = "current_epoch_time") val currentEpochTime: Long? = null,
    @Json(name = "difficulty_level") val difficultyLevel: Int? = null
)
