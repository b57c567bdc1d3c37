/*
 * Holds a goal's descriptive strings, all nullable; the Json annotation maps the JSON key icon_url
 * onto iconUrl.
 */
package com.quadator.consumption.entitiesModule.educatorSeeAllModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Goal(
    val color: String?,
    val description: String?,
    @Json(name = "icon_url")
    val iconUrl: String?,
    val name: String?,
    val permalink: String?,
    val slug: String?,
    val title: String?,
    val uid: String?
)
