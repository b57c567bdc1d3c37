/*
 * Holds one course card with the same JSON keys as BatchCard, except that value_props maps to
 * courseInfo; every API field is nullable.
 */
package com.quadator.consumption.entitiesModule.recommendationModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * selected defaults to false and is a var, so it can be changed after decoding.
 */
@JsonClass(generateAdapter = true)
data class CourseCard(
    @Json(name = "authors")
    val authors: List<String>?,
    @Json(name = "value_props")
    val courseInfo: ValueProps?,
    @Json(name = "cover_photo")
    val coverPhoto: String?,
    @Json(name = "languages")
    val languages: List<Language>?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "permalink")
    val permalink: String?,
    @Json(name = "relative_link")
    val relativeLink: String?,
    @Json(name = "uid")
    val uid: String?,

    var selected:Boolean = false
)
