/*
 * Moshi-generated adapters decode a subject-wise performance report into these nested models:
 * subject-level totals plus a list of blocks, each holding chapters, graph points and a remark.
 * Every property is nullable with a null default, so a missing JSON key yields null instead of a
 * parse failure. Lists may also contain null elements. Snake_case keys are mapped through @Json.
 */
package com.quadator.testfeature.test_report.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubjectWisePerformanceResponse(
    @Json(name = "subject_details")
    val subjectDetails: SubjectDetails? = null,
    val blocks: List<Block?>? = null
) {
    /**
     * Subject totals carry the same counters as Chapter, plus accuracy.
     */
    @JsonClass(generateAdapter = true)
    data class SubjectDetails(
        val accuracy: Double? = null,
        @Json(name = "attempted_questions_count")
        val attemptedQuestionsCount: Int? = null,
        @Json(name = "correct_questions_count")
        val correctQuestionsCount: Int? = null,
        val name: String? = null,
        @Json(name = "negative_score_sum")
        val negativeScoreSum: Double? = null,
        @Json(name = "positive_score_sum")
        val positiveScoreSum: Double? = null,
        @Json(name = "total_marks")
        val totalMarks: Double? = null,
        @Json(name = "total_questions_count")
        val totalQuestionsCount: Int? = null,
        val uid: String? = null
    )

    /**
     * A block pairs a header and a type string with its data, and none of the three is required.
     */
    @JsonClass(generateAdapter = true)
    data class Block(
        @Json(name = "block_data")
        val blockData: BlockData? = null,
        @Json(name = "block_header")
        val blockHeader: String? = null,
        @Json(name = "block_type")
        val blockType: String? = null
    )

    /**
     * Graph points reuse the element type from TestPerformanceResponse, so changing that class
     * also changes how this JSON is parsed.
     */
    @JsonClass(generateAdapter = true)
    data class BlockData(
        val chapters: List<Chapter?>? = null,
        @Json(name = "graph_data")
        val graphData: List<TestPerformanceResponse.PerformanceGraph.Data?>? = null,
        val remark: Remark? = null
    )

    @JsonClass(generateAdapter = true)
    data class Chapter(
        @Json(name = "attempted_questions_count")
        val attemptedQuestionsCount: Int? = null,
        @Json(name = "correct_questions_count")
        val correctQuestionsCount: Int? = null,
        val name: String? = null,
        @Json(name = "negative_score_sum")
        val negativeScoreSum: Double? = null,
        @Json(name = "positive_score_sum")
        val positiveScoreSum: Double? = null,
        @Json(name = "total_marks")
        val totalMarks: Double? = null,
        @Json(name = "total_questions_count")
        val totalQuestionsCount: Int? = null,
        val uid: String? = null
    )

    /**
     * A remark's type is read as a plain Int.
     */
    @JsonClass(generateAdapter = true)
    data class Remark(
        val description: String? = null,
        val header: String? = null,
        val type: Int? = null
    )
}
