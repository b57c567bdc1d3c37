/*
 * Describes a JSON body carrying a count and a list of results. Each result holds display fields,
 * nested exam data, a level, a year range and question counts. Every property is nullable, so
 * missing keys decode to null.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PracticePyqResponse(
    val count: Int?,
    val results: List<Result>?
) {
    @JsonClass(generateAdapter = true)
    data class ExamData(
        val name: String?,
        @Json(name = "topology_uids") val topologyUids: String?,
        val uid: String?
    )

    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "icon_color") val iconColor: String?,
        @Json(name = "exam_data") val examData: ExamData?,
        val level: Int?,
        val name: String?,
        @Json(name = "question_threshold_in_practice_session") val questionThresholdInPracticeSession: Int?,
        @Json(name = "total_question_count") val totalQuestionCount: Int?,
        val uid: String?,
        @Json(name = "year_end") val yearEnd: Int?,
        @Json(name = "year_start") val yearStart: Int?
    )
}
