/*
 * Wraps an optional icon url read from the JSON key url, and defaults it to null.
 */
package com.quadator.consumption.entitiesModule.welcomeModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureIcon(
    @Json(name = "url")
    val url: String? = null
)
