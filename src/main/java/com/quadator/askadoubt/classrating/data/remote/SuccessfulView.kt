/*
 * Models a successful-view payload; the feedback_submitted_count key maps to
 * feedbackSubmittedCount, which defaults to 0, and the other fields default to null.
 */
package com.quadator.askadoubt.classrating.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuccessfulView(
    val choices: List<ClassRatingChoice?>? = null,
    @Json(name = "feedback_submitted_count")
    val feedbackSubmittedCount: Int = 0,
    val subtext: String? = null,
    val title: String? = null
)
