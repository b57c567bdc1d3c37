/*
 * Holds a language code and name from JSON keys language_code and name; both may be null.
 */
package com.quadator.setup.api.iconic.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableLanguage(
        @Json(name = "language_code")
        val languageCode: Int?,
        @Json(name = "name")
        val name: String?
)
