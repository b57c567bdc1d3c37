/*
 * Holds the report payload for a practice question; every field is nullable, defaults to null and
 * has a snake_case JSON key.
 */
package com.quadator.practice.data.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PracticeQuestionReportRequest(
    @Json(name = "choice_id") val choiceId: Int? = null,
    @Json(name = "object_id") val objectId: String? = null,
    @Json(name = "options") val options: List<ReportOption>? = null,
    @Json(name = "others") val others: String? = null,
)
