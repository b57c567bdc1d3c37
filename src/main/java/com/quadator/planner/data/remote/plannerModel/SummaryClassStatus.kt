/*
 * One class's status: an optional uid, a numeric status code and display text, each read from a
 * snake_case JSON key.
 */
package com.quadator.planner.data.remote.plannerModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SummaryClassStatus(
    @Json(name = "class_uid") val classUid: String? = null,
    @Json(name = "status") val status: Int? = null,
    @Json(name = "display_text") val displayText: String? = null
)
