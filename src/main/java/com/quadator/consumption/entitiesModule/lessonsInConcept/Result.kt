/*
 * Holds one lessons-in-concept result as a Moshi-mapped data class. Each property is tied to a
 * snake_case JSON key. Every property is nullable, and only the last two have defaults, both null.
 */
package com.quadator.consumption.entitiesModule.lessonsInConcept

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi uses the matching ResultJsonAdapter class rather than
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class Result(
    @Json(name = "name")
    var name: String?,
    @Json(name = "authors")
    var authors: List<Author>?,
    @Json(name = "uid")
    var uid: String?,
    @Json(name = "slug")
    var slug: String?,
    @Json(name = "permalink")
    var permalink: String?,
    @Json(name = "relative_link")
    var relativeLink: String?,
    @Json(name = "starts_at")
    var startsAt: String?,
    @Json(name = "ends_at")
    var endsAt: String?,
    @Json(name = "language_display")
    var languageDisplay: String?,
    @Json(name = "description")
    var description: String?,
    @Json(name = "cover_photo")
    var coverPhoto: String?,
    @Json(name = "live_classes")
    var liveClasses: List<LiveClass>?,
    @Json(name = "lesson_count")
    var lessonCount: Int?,
    @Json(name = "topic_groups")
    var topicGroups: List<TopicGroup>? = null,
    @Json(name = "goal")
    var goal: Goal? = null,
)
