/*
 * Holds one topic group read from or written to JSON by Moshi, with every field nullable and a
 * nested Parent object.
 */
package com.quadator.consumption.entitiesModule.lessonsInConcept

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicGroup(
    @Json(name = "name")
    var name: String?,
    @Json(name = "uid")
    var uid: String?,
    @Json(name = "title")
    var title: String?,
    @Json(name = "description")
    var description: String?,
    @Json(name = "level")
    var level: Int?,
    @Json(name = "parent")
    var parent: Parent?
)
