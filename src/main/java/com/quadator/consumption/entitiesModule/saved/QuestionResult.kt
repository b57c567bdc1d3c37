/*
 * Holds a question's result read from JSON, with every field nullable and @Json mapping the
 * snake_case keys.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The topic_group field uses the TopicGroup from the session package, not the one in this package
 * that Programme lists.
 */
@JsonClass(generateAdapter = true)
data class QuestionResult(
    val uid: String?,
    val content: PairItem?,
    val answers: List<Answer>?,
    @Json(name = "correct_answers_list")
    val correctAnswers: List<String>?,
    val topology: Topology?,
    val type: Long?,
    @Json(name = "entity_type")
    val entityType: String?,
    @Json(name = "topic_group")
    val topicGroup: com.quadator.consumption.entitiesModule.saved.session.TopicGroup?,
    val comprehension: PairItem?,
    @Json(name = "solution_explanation")
    val solution: PairItem?
)
