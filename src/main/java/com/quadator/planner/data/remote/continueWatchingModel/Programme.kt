/*
 * Describes a programme record decoded by Moshi, which nests a ProgrammeAuthor, a Goal and a list
 * of TopicGroup. Every property is nullable, so absent keys give null. Some properties differ from
 * their JSON keys: user_progress is stored in courseProgress and topic_groups in topicGroup.
 */
package com.quadator.planner.data.remote.continueWatchingModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.preSubscriptionModel.TopicGroup

@JsonClass(generateAdapter = true)
data class Programme(
    @Json(name = "author")
    val author: ProgrammeAuthor?,
    @Json(name = "cover_photo")
    val coverPhoto: String?,
    @Json(name = "goal")
    val goal: Goal?,
    @Json(name = "is_special")
    val isSpecial: Boolean?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "programme_type")
    val programmeType: Int?,
    @Json(name = "slug")
    val slug: String?,
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "topic_groups")
    val topicGroup: List<TopicGroup>?,
    @Json(name = "user_progress")
    val courseProgress: Int?,
    @Json(name = "cover_photo_v1")
    val coverPhotoV1: String?,
    @Json(name = "language")
    val language: Int?
)
