/*
 * Holds a language entry from JSON: a nullable integer code and a nullable label.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Language(
    @Json(name = "code")
    var code: Int?,
    @Json(name = "label")
    var label: String?
)
