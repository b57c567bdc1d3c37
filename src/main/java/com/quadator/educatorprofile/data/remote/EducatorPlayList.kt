/*
 * Holds one playlist's fields as parsed from JSON, each nullable, with snake_case keys mapped by
 * @Json.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * thumbnail and thumbnailWoBg are var, so they can be replaced after parsing; the other fields are
 * fixed.
 */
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
    @Json(name = "uid") val uid: String?)
