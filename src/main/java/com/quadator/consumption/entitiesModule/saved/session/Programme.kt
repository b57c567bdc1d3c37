/*
 * Describes a programme with optional JSON fields; cover_photo and relative_link map to camelCase
 * properties, and generateAdapter asks Moshi for a generated adapter.
 */
package com.quadator.consumption.entitiesModule.saved.session

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Programme(
    @Json(name = "cover_photo") val coverPhoto: String?,
    val name: String?,
    val uid: String?,
    val permalink: String?,
    @Json(name = "relative_link") val relativeLink: String?,
    val languageCode: Int?,
    val language: Int?,

    )
