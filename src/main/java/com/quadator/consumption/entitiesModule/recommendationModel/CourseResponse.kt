/*
 * Holds the list of course cards found under the JSON key "data", or null.
 */
package com.quadator.consumption.entitiesModule.recommendationModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseResponse(
    @Json(name = "data")
    val courses: List<CourseCard>?
)
