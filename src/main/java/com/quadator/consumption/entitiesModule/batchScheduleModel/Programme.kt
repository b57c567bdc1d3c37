/*
 * Holds one programme record as read from JSON by Moshi, each property bound to a snake_case key
 * through its @Json name. Every property is nullable, so any key may be missing or null.
 */
package com.quadator.consumption.entitiesModule.batchScheduleModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi uses ProgrammeJsonAdapter for this class instead of reflection.
 * The first nine properties are var and the last three val, so only the first nine can be
 * reassigned after parsing.
 */
@JsonClass(generateAdapter = true)
data class Programme (

        @Json(name = "name")
        var name: String?,

        @Json(name = "uid")
        var uid: String?,

        @Json(name = "cover_photo")
        var coverPhoto: String?,

        @Json(name = "programme_type")
        var programmeType: Int?,

        @Json(name = "author")
        var author: Author?,

        @Json(name = "is_special")
        var isSpecial: Boolean?,

        @Json(name = "slug")
        var slug: String?,

        @Json(name = "goal")
        var goal: Goal?,

        @Json(name = "topic_groups")
        var topicGroups: List<TopicGroup?>?,

        @Json(name = "cover_photo_v1")
        val coverPhotoV1: String?,

        @Json(name = "language")
        val language: Int?,

        @Json(name = "user_progress")
        val userProgress: Int?
)
