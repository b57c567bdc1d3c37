/*
 * Feedback report for one object: a choice id, an object id, the selected report options and free
 * text, all optional and null by default.
 */
package com.quadator.practice.data.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PracticeSubmitFeedbackRequest (
    @Json(name = "choice_id")
    val choiceId: Int? = null,
    @Json(name = "object_id")
    val objectId: String? = null,
    @Json(name = "options")
    val options: List<ReportOption?>? = null,
    @Json(name = "others")
    val others: String? = null
)
