/*
 * Holds one playlist header read from JSON; every field is nullable, so a missing or null key
 * leaves that property null instead of failing the parse.
 */
package com.quadator.presubscription.data.playlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks up the generated PlayListHeaderDataJsonAdapter for this
 * class.
 */
@JsonClass(generateAdapter = true)
data class PlayListHeaderData(
    @Json(name = "authors")
    val authors: List<Author>?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "language")
    val language: Int?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "rank")
    val rank: Int?,
    @Json(name = "thumbnail")
    val thumbnail: String?,
    @Json(name = "topic_group_name")
    val topicGroupName: String?,
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "lessons_count")
    val lessonsCount: Int?
)
