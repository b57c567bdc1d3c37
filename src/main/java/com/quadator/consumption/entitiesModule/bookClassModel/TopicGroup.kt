/*
 * Describes a topic group with a description, a level, a name, a title, a uid and a nested Parent
 * object, all nullable so absent keys become null.
 */
package com.quadator.consumption.entitiesModule.bookClassModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class TopicGroup(
    @Json(name = "description")
    val description: String?,
    @Json(name = "level")
    val level: Int?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "parent")
    val parent: Parent?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "uid")
    val uid: String?
)
