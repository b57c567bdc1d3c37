/*
 * Holds a goal's eight optional text attributes, each bound to an identically named JSON key.
 * Moshi locates GoalJsonAdapter for it through the annotation.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Goal(
    @Json(name = "color") val color: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "icon_url") val icon_url: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "permalink") val permalink: String?,
    @Json(name = "slug") val slug: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "uid") val uid: String?
)
