/*
 * Holds one question as read from JSON, with every field nullable so missing keys leave null; the
 * Int-keyed maps come from JSON objects whose keys are numeric strings.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionResult(
    val uid: String?,
    val content: Map<Int, String>?,
    val answers: List<Answer>?,
    @Json(name = "correct_answers_list") val correctAnswers: List<String>?,
    val topology: Topology?,
    val type: Long?,
    @Json(name = "entity_type") val entityType: String?,
    @Json(name = "topic_group") val topicGroup: TopicGroup?,
    val comprehension: Map<Int, String>?,
    @Json(name = "solution_explanation") val solution: Map<Int, String>?
)
