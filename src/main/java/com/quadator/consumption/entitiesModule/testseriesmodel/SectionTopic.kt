/*
 * Holds one topic of a section as three required strings, read from the JSON keys name, uid and
 * title.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionTopic(
    @Json(name = "name")
    val name: String,
    @Json(name = "uid")
    val uid: String,
    @Json(name = "title")
    val title: String
)
