/*
 * Holds the display and identity text of a goal, read from the JSON keys named in each @Json
 * annotation; every property is nullable, including uid and slug.
 */
package com.quadator.consumption.entitiesModule.curriculumModel

import com.squareup.moshi.Json

data class Goal(
    @Json(name = "color")
    val color: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "icon_url")
    val iconUrl: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "permalink")
    val permalink: String?,
    @Json(name = "slug")
    val slug: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "uid")
    val uid: String?
)
