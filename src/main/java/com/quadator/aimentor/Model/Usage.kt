/*
 * A Moshi-serialized data class whose snake_case JSON keys are mapped by @Json; every property is
 * nullable and defaults to null.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Usage(
    @Json(name = "freq_text") val freqText: String? = null,
    @Json(name = "total") val total: Int? = null,
    @Json(name = "used") val used: Int? = null,
    @Json(name = "unit") val unit: String? = null,
    @Json(name = "display_text") val displayText: String? = null,
    @Json(name = "freq_type") val freqType: Int? = null
)
