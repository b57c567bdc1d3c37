/*
 * An answer option read from JSON with uid, text, image path and rank, optionally nesting a
 * FeedbackData of child questions, and every field defaults to null.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Option(
    @Json(name = "uid") val uid :String? = null,
    @Json(name = "text") val text :String? = null,
    @Json(name = "image_path") val imagePath :String? = null,
    @Json(name = "rank") val rank :Int? = null,
    @Json(name = "child_questions") val childQuestions: FeedbackData? = null
) {
}
