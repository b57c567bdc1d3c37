/*
 * Moshi decodes a JSON object into these fields, mapping snake_case keys such as cover_photo or
 * topic_groups to camelCase properties and nesting Author, Goal and a TopicGroup list.
 */
package com.quadator.consumption.entitiesModule.curriculumModel

import com.squareup.moshi.Json

/**
 * Every property is nullable, so a missing or null key decodes to null instead of failing.
 */
data class Programme(
    @Json(name = "author")
    val author: Author?,
    @Json(name = "cover_photo")
    val coverPhoto: String?,
    @Json(name = "cover_photo_v1")
    val coverPhotoV1: String?,
    @Json(name = "goal")
    val goal: Goal?,
    @Json(name = "is_special")
    val isSpecial: Boolean?,
    @Json(name = "language")
    val language: Int?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "programme_type")
    val programmeType: Int?,
    @Json(name = "slug")
    val slug: String?,
    @Json(name = "topic_groups")
    val topicGroups: List<TopicGroup>?,
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "user_progress")
    val userProgress: Int?
)
