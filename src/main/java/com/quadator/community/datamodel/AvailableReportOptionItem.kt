/*
 * Moshi model for one report option; every field is nullable, so any of the three keys may be
 * absent or null.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableReportOptionItem(
    @Json(name = "is_custom_text_allowed") val isCustomTextAllowed: Boolean?,
    @Json(name = "type") val type: Int?,
    @Json(name = "value") val value: String?,
)
