/*
 * Holds a class's name and its topic group's name, color and uid from JSON; every field is
 * nullable, so an absent key reads as null.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyPracticeClassDetails(
    @Json(name = "class_name") val className: String?,
    @Json(name = "topic_group_name") val topicGroup: String?,
    @Json(name = "topic_color") val topicColor: String?,
    @Json(name = "topic_group_uid") val topicGroupUid: String?
)
