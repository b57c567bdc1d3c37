/*
 * Holds a named, titled node with a uid, a level and an optional list of Child entries, every
 * field nullable.
 */
package com.quadator.consumption.entitiesModule.batchTopicTopologyModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopologyData(
    @Json(name = "name")
    var name: String?,

    @Json(name = "uid")
    var uid: String?,

    @Json(name = "title")
    var title: String?,

    @Json(name = "children")
    var children: List<Child>?,

    @Json(name = "level")
    var level: Long?
)
