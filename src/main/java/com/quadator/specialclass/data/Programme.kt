/*
 * Holds a programme read from JSON: identity, enrollment flag, topic groups, start and end strings
 * and an optional next session. Every field is nullable.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * name, uid and isEnrolled are var, so they can be changed after parsing.
 */
@JsonClass(generateAdapter = true)
data class Programme(
    @Json(name = "name")
    var name: String?,
    @Json(name = "uid")
    var uid: String?,
    @Json(name = "is_enrolled")
    var isEnrolled: Boolean?,
    @Json(name = "topic_groups")
    val topicGroups: List<TopicGroup>?,
    @Json(name = "starts_at")
    val startsAt: String?,
    @Json(name = "ends_at")
    val endsAt: String?,
    @Json(name = "next_session")
    val nextSession: NextSession?
)
