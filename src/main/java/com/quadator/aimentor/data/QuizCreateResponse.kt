/*
 * Holds the decoded reply to a quiz-creation request: paging counts, the question list, a session
 * id, quota figures and limit details. Every property is nullable, so a key missing from the JSON
 * leaves its property null.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizCreateResponse(
    val count: Int?,
    @Json(name = "total_questions") val totalQuestions: Int?,
    @Json(name = "page_no") val pageNo: Int?,
    @Json(name = "page_size") val pageSize: Int?,
    @Json(name = "quiz_data") val quizData: List<QuizData>?,
    @Json(name = "session_id") val sessionId: String?,
    @Json(name = "meta_data") val metaData: QuizMetaData?,
    @Json(name = "difficulty_level") val difficultyLevel: Int?,
    @Json(name = "topics") val topics: List<String>?,
    @Json(name = "plan_type") val planType: Int?,
    @Json(name = "quota_type") val quotaType: Int?,
    @Json(name = "quota_details") val quotaDetails: QuotaDetails?,
    @Json(name = "limit_exceeded_cta_details") val limitExceededCtaDetails: List<LimitExceededCtaDetails>?
)
