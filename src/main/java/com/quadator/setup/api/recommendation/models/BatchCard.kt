/*
 * Holds one batch entry decoded from JSON; every server field is nullable, and the mutable
 * selected flag defaults to false when the key is absent.
 */
package com.quadator.setup.api.recommendation.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi uses the generated BatchCardJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
data class BatchCard(
    @Json(name = "authors") val authors: List<String>?,
    @Json(name = "value_props") val batchInfo: ValueProps?,
    @Json(name = "cover_photo") val coverPhoto: String?,
    @Json(name = "languages") val languages: List<Language>?,
    @Json(name = "name") val name: String?,
    @Json(name = "permalink") val permalink: String?,
    @Json(name = "relative_link") val relativeLink: String?,
    @Json(name = "uid") val uid: String?,
    var selected: Boolean = false
)
