/*
 * Holds one named child entry whose name, uid and level may each be null.
 */
package com.quadator.consumption.entitiesModule.batchTopicTopologyModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Child(
    @Json(name = "name")
    var name: String?,

    @Json(name = "uid")
    var uid: String?,

    @Json(name = "level")
    var level: Long?
)
