/*
 * Moshi model for the report-issue settings payload; every field is nullable and defaults to null,
 * so absent keys read as null, and list entries may themselves be null.
 */
package com.quadator.presubscription.feedback.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportIssuePreferenceResponse(

    @Json(name = "allow_image_upload")
    val allowImageUpload: Boolean? = null,
    @Json(name = "questions")
    val questions: List<Question?>? = null
) {
    @JsonClass(generateAdapter = true)
    data class Question(

        @Json(name = "multi_select")
        val multiSelect: Boolean? = null,
        @Json(name = "problem_options")
        val problemOptions: List<String?>? = null,
        @Json(name = "q_content")
        val qContent: String? = null
    )
}
