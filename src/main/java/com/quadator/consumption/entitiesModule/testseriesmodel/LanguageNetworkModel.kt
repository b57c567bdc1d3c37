/*
 * Holds the decoded JSON object whose only key, "languages", maps to a nullable list of
 * LanguageItem entries.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguageNetworkModel (
    @Json(name = "languages") val languages: List<LanguageItem>?,
)
