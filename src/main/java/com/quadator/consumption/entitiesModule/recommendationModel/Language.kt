/*
 * A language entry with a numeric code and a label, where each may be null or absent.
 */
package com.quadator.consumption.entitiesModule.recommendationModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Language(
    @Json(name = "code")
    val code: Int?,
    @Json(name = "label")
    val label: String?
)
