/*
 * Holds five nullable, mutable strings for a topic group, each bound to the JSON key of the same
 * name.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicGroup(
    @Json(name = "name") var name: String?,
    @Json(name = "uid") var uid: String?,
    @Json(name = "title") var title: String?,
    @Json(name = "color") var color: String?,
    @Json(name = "permalink") var permalink: String?
)
