/*
 * Models a JSON response holding a count and a list of results, each result carrying a name, a
 * uid, a practice-session question threshold, a chapter total, and lists of blocks and chapters.
 * Every property is nullable with a null default, so a missing key yields null instead of a parse
 * failure. Moshi codegen builds one adapter per class, such as TopicWiseBlockResponseJsonAdapter.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicWiseBlockResponse(
    val count: Int? = null,
    val results: List<Result?>? = null
) {
    @JsonClass(generateAdapter = true)
    data class Block(
        @Json(name = "free_question_count")
        val freeQuestionCount: Int? = null,
        @Json(name = "image_url")
        val imageUrl: String? = null,
        val name: String? = null,
        @Json(name = "total_question_count")
        val totalQuestionCount: Int? = null,
        @Json(name = "block_type")
        val blockType: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class Chapter(
        @Json(name = "free_question_count")
        val freeQuestionCount: Int? = null,
        val name: String? = null,
        @Json(name = "total_question_count")
        val totalQuestionCount: Int? = null,
        @Json(name = "total_question_threshold")
        val totalQuestionThreshold: Int? = null,
        @Json(name = "total_questions_attempted")
        val totalQuestionsAttempted: Int? = null,
        val uid: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class Result(
        val blocks: List<Block>? = null,
        val chapters: List<Chapter>? = null,
        val name: String? = null,
        @Json(name = "question_threshold_in_practice_session")
        val questionThresholdInPracticeSession: Int? = null,
        @Json(name = "total_chapters")
        val totalChapters: Int? = null,
        val uid: String? = null
    )
}
