/*
 * Carries a nullable text and integer type, read from same-named JSON keys.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrialInfo(
    @Json(name = "text")
    val text: String?,
    @Json(name = "type")
    val type: Int?
)
