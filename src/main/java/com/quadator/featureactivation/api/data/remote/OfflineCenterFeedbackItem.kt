/*
 * A feedback entry with a type, read from "feedback_type", and an arbitrary JSON payload.
 */
package com.quadator.featureactivation.api.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.json.JSONObject

@JsonClass(generateAdapter = true)
data class OfflineCenterFeedbackItem(
    @Json(name = "feedback_type")
    val type: String?,
    val data: JSONObject?,
)
