/*
 * A quiz item's details as decoded by Moshi from remote JSON, with each snake_case key named in
 * @Json mapped onto its property. Only uid and state are non-nullable.
 */
package com.quadator.planner.testbottomsheet.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.planner.combatbottomsheet.data.remote.ItemDetailsAvailableLanguages

/**
 * generateAdapter = true has Moshi's code generator build this class's adapter. That adapter fails
 * when uid or state is missing, and any other absent key becomes null.
 */
@JsonClass(generateAdapter = true)
data class QuizItemDetails(
    val uid: String,
    val title: String?,
    @Json(name = "start_time")
    val startTime: Long?,
    @Json(name = "num_questions")
    val noOfQuestions: Int?,
    val duration: Int?,
    val syllabus: List<QuizItemDetailsSyllabus>?,
    @Json(name = "is_enrolled")
    val isEnrolled: Boolean?,
    val state: Int,
    @Json(name = "latest_session")
    val latestSession: QuizItemDetailsLatestSession?,
    val programme: QuizItemDetailsProgramme?,
    @Json(name = "user_active_session")
    val activeSession: String?,
    val instructions: String?,
    val bookmarked: Boolean?,
    @Json(name = "total_score")
    val total_score: Double?,
    val slug: String?,
    @Json(name = "available_language")
    val availableLanguages: List<ItemDetailsAvailableLanguages>?,
    @Json(name = "quiz_type")
    val quizType: Int?,
)
