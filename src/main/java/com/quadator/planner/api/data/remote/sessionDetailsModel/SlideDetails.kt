/*
 * Holds the two optional slide strings mapped from the with_annotation and no_annotation JSON
 * keys.
 */
package com.quadator.planner.api.data.remote.sessionDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SlideDetails(
    @Json(name = "with_annotation")
    val withAnnotation: String?,
    @Json(name = "no_annotation")
    val withoutAnnotation: String?
)
