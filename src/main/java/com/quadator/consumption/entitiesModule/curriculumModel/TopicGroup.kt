/*
 * Represents one topic group read from JSON with Moshi; each @Json name maps a key to a nullable
 * property, so keys can be absent.
 */
package com.quadator.consumption.entitiesModule.curriculumModel

import com.squareup.moshi.Json

data class TopicGroup(
    @Json(name = "description") val description: String?,
    @Json(name = "level") val level: Int?,
    @Json(name = "name") val name: String?,
    @Json(name = "parent") val parent: Parent?,
    @Json(name = "title") val title: String?,
    @Json(name = "uid") val uid: String?
)
