/*
 * Describes one quiz's details as decoded from JSON by Moshi's generated adapter, with @Json
 * mapping snake_case keys onto the Kotlin property names. Only uid and state are non-nullable, so
 * with Moshi codegen a missing or null value for either makes parsing throw, while every other
 * field may be absent.
 */
package com.quadator.consumption.entitiesModule.quizDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.combatModel.ItemDetailsAvailableLanguages

@JsonClass(generateAdapter = true)
data class QuizItemDetails(
        val uid: String,
        val title: String?,
        @Json(name = "start_time") val startTime: Long?,
        @Json(name = "num_questions") val noOfQuestions: Int?,
        val duration: Int?,
        val syllabus: List<QuizItemDetailsSyllabus>?,
        @Json(name = "is_enrolled") val isEnrolled: Boolean?,
        val state: Int,
        @Json(name = "latest_session") val latestSession: QuizItemDetailsLatestSession?,
        val programme: QuizItemDetailsProgramme?,
        @Json(name = "user_active_session") val activeSession: String?,
        val instructions: String?,
        val bookmarked: Boolean?,
        @Json(name = "total_score") val total_score: Double?,
        val slug: String?,
        @Json(name = "available_language") val availableLanguages: List<ItemDetailsAvailableLanguages>?,
        @Json(name = "quiz_type") val quizType: Int?
)
