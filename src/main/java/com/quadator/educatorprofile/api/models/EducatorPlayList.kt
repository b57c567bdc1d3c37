/*
 * Holds one playlist entry read from JSON. Every property is nullable and has no default, and only
 * the two thumbnail fields can be reassigned after parsing.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducatorPlayList(
    @Json(name = "authors") val authors: List<Author>?,
    @Json(name = "language") val language: Int?,
    @Json(name = "lessons_count") val lessonsCount: Int?,
    @Json(name = "name") val name: String?,
    @Json(name = "rank") val rank: Int?,
    @Json(name = "thumbnail") var thumbnail: String?,
    @Json(name = "thumbnail_wo_bg") var thumbnailWoBg: String?,
    @Json(name = "topic_group_name") val topicGroupName: String?,
    @Json(name = "uid") val uid: String?
)
