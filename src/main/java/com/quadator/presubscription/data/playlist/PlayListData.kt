/*
 * Moshi-mapped playlist record whose JSON key authors fills the educators field as a list of
 * Educator; the remaining fields mirror their snake_case keys. Every field is nullable, so missing
 * keys give null.
 */
package com.quadator.presubscription.data.playlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayListData(
    @Json(name = "description")
    val description: String?,
    @Json(name = "authors")
    val educators: List<Educator>?,
    @Json(name = "language")
    val language: Int?, // 1
    @Json(name = "name")
    val name: String?, // SSC CGL
    @Json(name = "programmes")
    val programmes: List<Programme>?,
    @Json(name = "rank")
    val rank: Int?, // 1
    @Json(name = "thumbnail")
    val thumbnail: String?,
    @Json(name = "topic_group_name")
    val topicGroupName: String?, // SSC CGL
    @Json(name = "uid")
    val uid: String?
)
