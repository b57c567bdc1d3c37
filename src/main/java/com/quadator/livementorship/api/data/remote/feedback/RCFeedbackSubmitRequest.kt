/*
 * Request body for submitting feedback; each property maps to the snake_case JSON key in its @Json
 * annotation and may be null.
 */
package com.quadator.livementorship.api.data.remote.feedback

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RCFeedbackSubmitRequest(
        @Json(name = "others")
        val others: String?,
        @Json(name = "options")
        val options: List<Option>?,
        @Json(name = "choice_id")
        val choiceId: Int?,
        @Json(name = "object_id")
        val objectId: String?,
)
