/*
 * Describes one language entry read from JSON: a numeric language_code and a name, both optional
 * and defaulting to null.
 */
package com.quadator.askadoubt.model.educatorlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Language(
    @Json(name = "language_code")
    val languageCode: Int? = null,
    @Json(name = "name")
    val name: String? = null
)
