/*
 * JSON-mapped language entry that pairs a numeric code with a label, both nullable.
 */
package com.quadator.search.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchLanguage(
    @Json(name = "code") val code: Int?,
    @Json(name = "label") val label: String?
)
