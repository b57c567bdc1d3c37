/*
 * Holds a programme: its name, uid and enrolment flag as mutable properties, plus read-only topic
 * groups, start and end strings and the next session. Each value is nullable, so absent JSON keys
 * stay null.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Programme(
    @Json(name = "name")
    var name: String?,
    @Json(name = "uid")
    var uid: String?,
    @Json(name = "is_enrolled")
    var isEnrolled: Boolean?,
    @Json(name = "topic_groups")
    val topicGroups: List<TopicGroup?>?,
    @Json(name = "starts_at")
    val startsAt: String?,
    @Json(name = "ends_at")
    val endsAt: String?,
    @Json(name = "next_session")
    val nextSession: NextSession?
)
