/*
 * Holds five nullable string fields, each bound by @Json to a JSON key identical to the property
 * name.
 */
package com.quadator.presubscription.offlineCentre.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Content(
    @Json(name = "appImg") val appImg: String?,
    @Json(name = "line1") val line1: String?,
    @Json(name = "line2") val line2: String?,
    @Json(name = "line3") val line3: String?,
    @Json(name = "mainImg") val mainImg: String?
)
