/*
 * Holds the same six optional usage fields as UsageDetail, mapped from snake_case JSON keys, but
 * in a different order and without Parcelable.
 */
package com.quadator.aimentor.ui

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Usages(
    @Json(name = "freq_text") val freqText: String? = null,
    val total: Int? = null,
    val used: Int? = null,
    val unit: String? = null,
    @Json(name = "display_text") val displayText: String? = null,
    @Json(name = "freq_type") val freqType: Int? = null
)
