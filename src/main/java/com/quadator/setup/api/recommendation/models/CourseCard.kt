/*
 * Holds one course entry from JSON with the same keys as BatchCard, except that value_props maps
 * to courseInfo. All server fields are nullable, and the mutable selected flag defaults to false.
 */
package com.quadator.setup.api.recommendation.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseCard(
    @Json(name = "authors") val authors: List<String>?,
    @Json(name = "value_props") val courseInfo: ValueProps?,
    @Json(name = "cover_photo") val coverPhoto: String?,
    @Json(name = "languages") val languages: List<Language>?,
    @Json(name = "name") val name: String?,
    @Json(name = "permalink") val permalink: String?,
    @Json(name = "relative_link") val relativeLink: String?,
    @Json(name = "uid") val uid: String?,
    var selected: Boolean = false
)
