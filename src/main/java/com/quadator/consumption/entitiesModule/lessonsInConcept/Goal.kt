/*
 * Carries one goal parsed by Moshi, mapping icon_url to iconUrl and every other JSON key to the
 * property of the same name.
 */
package com.quadator.consumption.entitiesModule.lessonsInConcept

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All fields are nullable vars without defaults, so a key that is missing or null parses as null.
 */
@JsonClass(generateAdapter = true)
data class Goal(
    @Json(name = "name")
    var name: String?,
    @Json(name = "slug")
    var slug: String?,
    @Json(name = "title")
    var title: String?,
    @Json(name = "description")
    var description: String?,
    @Json(name = "uid")
    var uid: String?,
    @Json(name = "permalink")
    var permalink: String?,
    @Json(name = "icon_url")
    var iconUrl: String?,
    @Json(name = "color")
    var color: String?
)
