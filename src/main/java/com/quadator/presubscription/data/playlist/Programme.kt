/*
 * Holds one programme entry of a playlist, mapping snake_case JSON keys onto camelCase properties.
 * Every property is nullable, so absent keys are allowed. Times such as starts_at and ends_at stay
 * as unparsed strings.
 */
package com.quadator.presubscription.data.playlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Programme(
    @Json(name = "author")
    val author: Author?,
    @Json(name = "cover_photo")
    val coverPhoto: String?,
    @Json(name = "cover_photo_v1")
    val coverPhotoV1: String?,
    @Json(name = "ends_at")
    val endsAt: String?,
    @Json(name = "is_enrolled")
    val isEnrolled: Boolean?,
    @Json(name = "is_special")
    val isSpecial: Boolean?,
    @Json(name = "language")
    val language: Int?,
    @Json(name = "learner_watch_progress")
    val learnerWatchProgress: Int?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "next_session")
    val nextSession: NextSession?,
    @Json(name = "starts_at")
    val startsAt: String?,
    @Json(name = "topic_groups")
    val topicGroups: List<TopicGroup>?,
    @Json(name = "uid")
    val uid: String?
)
