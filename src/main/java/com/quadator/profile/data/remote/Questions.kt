/*
 * Nullable count read from the JSON key "total_questions_attempted".
 */
package com.quadator.profile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Questions(
    @Json(name = "total_questions_attempted") val count: Long?
)
