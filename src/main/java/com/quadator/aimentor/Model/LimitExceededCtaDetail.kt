/*
 * Describes a limit-exceeded prompt from JSON: header, body and cta_text are required strings,
 * icon is optional, and quota_type maps to freqType.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LimitExceededCtaDetail(
    @Json(name = "header")
    val header: String,
    @Json(name = "body")
    val body: String,
    @Json(name = "cta_text")
    val ctaText: String,
    @Json(name = "icon")
    val icon: String? = null,
    @Json(name = "quota_type")
    val freqType: Int,
)
