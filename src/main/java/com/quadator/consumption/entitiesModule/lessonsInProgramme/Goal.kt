/*
 * Holds one goal's eight nullable String fields, each bound by @Json to its JSON key, so any key
 * may be absent.
 */
package com.quadator.consumption.entitiesModule.lessonsInProgramme

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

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
