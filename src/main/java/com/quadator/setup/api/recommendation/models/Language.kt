/*
 * Holds a language's numeric code and label, both of which may be null after reading JSON.
 */
package com.quadator.setup.api.recommendation.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Language(
    @Json(name = "code") val code: Int?,
    @Json(name = "label") val label: String?
)
