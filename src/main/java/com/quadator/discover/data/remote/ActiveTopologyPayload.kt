/*
 * Holds the goal_uid and topic_groups JSON fields as nullable values, each defaulting to null.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActiveTopologyPayload(
    @Json(name = "goal_uid") val goalUid: String? = null,
    @Json(name = "topic_groups") val topicGroups: List<String>? = null
)
