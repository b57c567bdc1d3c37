/*
 * Holds one goal record whose eight properties are all nullable strings, each tied to a JSON key
 * by its @Json name and read and written by GoalJsonAdapter.
 */
package com.quadator.enrollments.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Goal(
    @Json(name = "color") val color: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "icon_url") val iconUrl: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "permalink") val permalink: String?,
    @Json(name = "slug") val slug: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "uid") val uid: String?,
)
