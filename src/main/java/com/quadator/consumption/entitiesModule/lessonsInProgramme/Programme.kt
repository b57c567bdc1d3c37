/*
 * Holds one programme record read from or written to JSON with Moshi. Every property is nullable,
 * so a key that is missing or null in the JSON leaves its property null instead of failing.
 */
package com.quadator.consumption.entitiesModule.lessonsInProgramme

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Programme(
    @Json(name = "name")
    var name: String?,
    @Json(name = "authors")
    var authors: List<Author>?,
    @Json(name = "uid")
    var uid: String?,
    @Json(name = "slug")
    var slug: String?,
    @Json(name = "permalink")
    var permalink: String?,
    @Json(name = "relative_link")
    var relativeLink: String?,
    @Json(name = "starts_at")
    var startsAt: String?,
    @Json(name = "ends_at")
    var endsAt: String?,
    @Json(name = "language_display")
    var languageDisplay: String?,
    @Json(name = "description")
    var description: String?,
    @Json(name = "cover_photo")
    var coverPhoto: String?,
    @Json(name = "goal")
    var goal: Goal?
)
