/*
 * Holds one batch card decoded from JSON, with every API field nullable so missing keys stay null;
 * BatchCardJsonAdapter reads and writes it.
 */
package com.quadator.consumption.entitiesModule.recommendationModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * selected is the only non-null field and the only one with a default, false, which applies when
 * the JSON lacks it.
 */
@JsonClass(generateAdapter = true)
data class BatchCard(
    @Json(name = "authors")
    val authors: List<String>?,
    @Json(name = "value_props")
    val batchInfo: ValueProps?,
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

    var selected: Boolean = false
)
