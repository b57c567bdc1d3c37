/*
 * Holds the two optional color strings read from a JSON object's background_color and text_color
 * keys.
 */
package com.quadator.consumption.entitiesModule.plannerModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureCardCSS(
    @Json(name = "background_color")
    val bgColor: String?,
    @Json(name = "text_color")
    val textColor: String?
)
