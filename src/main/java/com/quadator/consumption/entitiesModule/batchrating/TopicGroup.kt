/*
 * Holds one topic group's identity, its authors and its class progress counts, whose JSON keys use
 * snake_case through @Json.
 */
package com.quadator.consumption.entitiesModule.batchrating

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicGroup(
    val uid: String?,
    val name: String?,
    val authors: List<Author>?,
    @Json(name = "watched_classes") val watchedClasses: Int?,
    @Json(name = "completed_classes") val completedClasses: Int?
)
