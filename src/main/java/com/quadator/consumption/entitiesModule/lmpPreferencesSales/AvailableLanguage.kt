/*
 * Holds one language entry from the JSON keys name and language_code; name defaults to null.
 */
package com.quadator.consumption.entitiesModule.lmpPreferencesSales

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableLanguage(
    var name: String? = null,
    @Json(name = "language_code")
    var languageCode: Int?
)
