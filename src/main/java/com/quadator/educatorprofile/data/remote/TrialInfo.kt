/*
 * Holds a nullable text and a nullable type number, with a generated Moshi adapter.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrialInfo(
    @Json(name = "text") val text: String?,
    @Json(name = "type") val type: Int?
)
