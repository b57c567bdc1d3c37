/*
 * Defines the course record that Moshi maps to and from JSON, with each constructor parameter
 * bound to a snake_case key by its @Json name. Every property is nullable, so a key that is
 * missing or null leaves the property null instead of failing the parse, and only
 * isLiveClassPresent has a default. Goal and TopicGroup are nested records handled the same way.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.curriculumModel.Parent
import com.quadator.lexcommon.data.BaseCourse
import com.quadator.lexcommon.data.BaseTopicGroup

@JsonClass(generateAdapter = true)
data class Programme(
    @Json(name = "author")
    override val author: Author?,
    @Json(name = "cover_photo")
    override val coverPhoto: String?,
    @Json(name = "cover_photo_v1")
    override val coverPhotoV1: String?,
    @Json(name = "goal")
    val goal: Goal?,
    @Json(name = "is_special")
    override val isSpecial: Boolean?,
    @Json(name = "language")
    override val language: Int?,
    @Json(name = "name")
    override val name: String?,
    @Json(name = "programme_type")
    override val programmeType: Int?,
    @Json(name = "slug")
    val slug: String?,
    @Json(name = "topic_groups")
    override val topicGroups: List<TopicGroup>?,
    @Json(name = "uid")
    override val uid: String?,
    @Json(name = "user_progress")
    val userProgress: Int?,
    @Json(name = "is_live_class_present")
    override val isLiveClassPresent: Boolean? = null
) : BaseCourse() {
    @JsonClass(generateAdapter = true)
    data class Goal(
        val color: String?,
        val description: String?,
        @Json(name = "icon_url")
        val iconUrl: String?,
        val name: String?,
        val permalink: String?,
        val slug: String?,
        val title: String?,
        val uid: String?
    )

    @JsonClass(generateAdapter = true)
    data class TopicGroup(
        val description: String?,
        val level: Int?,
        override val name: String?,
        val parent: Parent?,
        override val title: String?,
        override val uid: String?
    ) : BaseTopicGroup()
}
