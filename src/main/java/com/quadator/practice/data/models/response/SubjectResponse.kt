/*
 * Describes the subjects response as a list of subjects. Each subject has chapters, a name, a
 * chapter total and a uid, and each chapter has question counts and a uid. Every property is
 * nullable with a null default, so absent keys stay null. @Json maps the snake_case keys.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubjectResponse(
    val results: List<Result?>? = null
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        val chapters: List<Chapter?>? = null,
        val name: String? = null,
        @Json(name = "total_chapters")
        val totalChapters: Int? = null,
        val uid: String? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class Chapter(
            val name: String? = null,
            @Json(name = "total_question_count")
            val totalQuestionCount: Int? = null,
            @Json(name = "total_questions_attempted")
            val totalQuestionsAttempted: Int? = null,
            val uid: String? = null
        )
    }
}
