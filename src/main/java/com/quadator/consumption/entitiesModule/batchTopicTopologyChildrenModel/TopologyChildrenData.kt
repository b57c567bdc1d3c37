/*
 * Holds one topology child read from JSON, with each of its four properties nullable and mapped to
 * its JSON key.
 */
package com.quadator.consumption.entitiesModule.batchTopicTopologyChildrenModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopologyChildrenData(
    @Json(name = "name")
    var name: String?,

    @Json(name = "uid")
    var uid: String?,

    @Json(name = "has_lessons")
    var hasLessons: Boolean?,

    @Json(name = "level")
    var level: Long?
)
