/*
 * Wraps the nullable topic_groups list of TopicGroup read from JSON by Moshi.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaderboardFilter(
    @Json(name = "topic_groups")
    val topicGroups: List<TopicGroup>?
)
