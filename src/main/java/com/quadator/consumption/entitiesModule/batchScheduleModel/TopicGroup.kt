/*
 * Holds one topic group as decoded from JSON, every property nullable and mutable; the @Json names
 * match the keys TopicGroupJsonAdapter reads and writes.
 */
package com.quadator.consumption.entitiesModule.batchScheduleModel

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
    var level: Long?,

    @Json(name = "parent")
    var parent: Parent?,

    @Json(name = "color")
    var color: String?,

    @Json(name = "permalink")
    var permalink: String?
)
