/*
 * Holds a text box's title and placeholder text, read from the keys title and placeholder_text.
 * Both may be null.
 */
package com.quadator.consumption.entitiesModule.batchrating

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackBoxInfo(
    @Json(name = "title")
    val label: String?,
    @Json(name = "placeholder_text")
    val hint: String?
)
