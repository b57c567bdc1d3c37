/*
 * Describes a programme parsed from JSON, where @Json maps most snake_case keys. languageCode and
 * language keep their own names, and programmeType alone defaults to null when its key is absent.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Programme(
    @Json(name = "cover_photo")
    val coverPhoto: String?,
    @Json(name = "cover_photo_v1")
    val coverPhotoV1: String?,
    val name: String?,
    val uid: String?,
    @Json(name = "topic_groups")
    val topicGroups: List<TopicGroup>?,
    val permalink: String?,
    @Json(name = "relative_link")
    val relativeLink: String?,
    val languageCode: Int?,
    val language: Int?,
    @Json(name = "programme_type")
    val programmeType: Int? = null
)
