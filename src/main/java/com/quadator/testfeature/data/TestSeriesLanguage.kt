/*
 * Holds a test series language's numeric code and display name, both nullable.
 */
package com.quadator.testfeature.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TestSeriesLanguage(
    val code: Int?,
    @Json(name = "display_name") val displayName: String?
)
