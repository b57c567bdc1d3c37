/*
 * Describes the body of a quiz-creation request. The companion's create builds one from enum-typed
 * options. Each @Json name ties a Kotlin property to the snake_case key that
 * QuizCreateRequestJsonAdapter reads and writes.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizCreateRequest (
    var context: QuizContext?,
    @Json(name = "difficulty_level") var difficultyLevel: Int?,
    @Json(name = "quiz_flow") val quizFlow: Int,
    @Json(name = "session_id") val sessionId: String?,
    @Json(name = "page_no") val pageNo: Int,
    @Json(name = "page_size") val pageSize: Int,
    @Json(name = "contextual_flow") val contextualFlow: Int ) {
    companion object {
        /**
         * Wraps topics and classUid in a single QuizContext, so context is non-null on this path
         * even when both are null. Each enum is stored as its Int value. With no arguments, the
         * request asks for page 1 with a page size of 2.
         */
        fun create(
            topics: List<String>? = null,
            difficultyLevel: QuizLevel = QuizLevel.MEDIUM,
            quizFlow: QuizFlow = QuizFlow.DEFAULT,
            sessionId: String? = null,
            pageNo: Int = 1,
            pageSize: Int = 2,
            contextualFlow: ContextualFlow = ContextualFlow.HOME,
            classUid: String? = null
        ): QuizCreateRequest {
            return QuizCreateRequest(
                context = QuizContext(topics, classUid),
                difficultyLevel = difficultyLevel.value,
                quizFlow = quizFlow.value,
                sessionId = sessionId,
                pageNo = pageNo,
                pageSize = pageSize,
                contextualFlow = contextualFlow.value
            )
        }
        }
}
