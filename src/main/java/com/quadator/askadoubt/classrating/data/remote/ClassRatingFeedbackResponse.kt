/*
 * Holds the class feedback settings payload: each @Json name maps a snake_case key to a property,
 * and a key missing from the JSON leaves that property at the default shown here.
 */
package com.quadator.askadoubt.classrating.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClassRatingFeedbackResponse(
    @Json(name = "feedback_uid")
    val feedbackUid: String? = "",
    @Json(name = "is_feedback_enabled")
    val isFeedbackEnabled: Int? = 0,
    @Json(name = "is_successful_view")
    val isSuccessfulView: Boolean? = false,
    @Json(name = "object_uid")
    val objectUid: String? = "",
    @Json(name = "successful_view")
    val successfulView: SuccessfulView? = null,
    @Json(name = "unsuccessful_view")
    val unsuccessfulView: UnsuccessfulView? = null
)
