/*
 * Holds a nullable InfoDesc list and a nullable thumbnail string, renamed to snake_case JSON keys
 * by @Json.
 */
package com.quadator.presubscription.api.offlineCentre.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionsMeta(
    @Json(name = "info_desc")
    val infoDesc: List<InfoDesc>?,
    @Json(name = "option_thumbnail")
    val optionThumbnail: String?
)
