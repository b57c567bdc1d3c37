/*
 * Models a programme decoded from JSON, with an author, a goal and topic groups nested inside;
 * every property is nullable and each @Json name maps a snake_case key.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.Json
import com.quadator.consumption.entitiesModule.curriculumModel.Parent

data class Programme(
    @Json(name = "author") val author: Author?,
    @Json(name = "cover_photo") val coverPhoto: String?,
    @Json(name = "cover_photo_v1") val coverPhotoV1: String?,
    @Json(name = "goal") val goal: Goal?,
    @Json(name = "is_special") val isSpecial: Boolean?,
    @Json(name = "language") val language: Int?,
    @Json(name = "name") val name: String?,
    @Json(name = "programme_type") val programmeType: Int?,
    @Json(name = "slug") val slug: String?,
    @Json(name = "topic_groups") val topicGroups: List<TopicGroup>?,
    @Json(name = "uid") val uid: String?,
    @Json(name = "user_progress") val userProgress: Int?
) {
    data class Goal(
        val color: String?,
        val description: String?,
        @Json(name = "icon_url") val iconUrl: String?,
        val name: String?,
        val permalink: String?,
        val slug: String?,
        val title: String?,
        val uid: String?
    )

    /**
     * One topic group of a programme, with a level and a nullable Parent.
     */
    data class TopicGroup(
        val description: String?,
        val level: Int?,
        val name: String?,
        val parent: Parent?,
        val title: String?,
        val uid: String?
    )
}
