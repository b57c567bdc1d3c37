package com.quadator.aimentor.Model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO class that represents a body for a doubt solution request
 */

@JsonClass(generateAdapter = true)
data class DoubtSolutionRequest(
    @Json(name = "question_details")
    val questionDetails: QuestionDetails,
    @Json(name = "correct_answer_details")
    val correctAnswerDetails: AnswerDetails? = null,
    @Json(name = "chosen_answer_details")
    val chosenAnswerDetails: AnswerDetails? = null,
    @Json(name = "session_id")
    val sessionId: String? = null,
    @Json(name = "explain_why_source")
    val source: Int? = null
)
