/*
 * Holds one programme entry as decoded from JSON. Every field is nullable, so a key missing from
 * the input leaves its field null. ProgrammeJsonAdapter fills and writes the entry, and
 * getCourseProgress reads its progress value.
 */
package com.quadator.consumption.entitiesModule.continueWatchingModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.preSubscriptionModel.TopicGroup

/**
 * Each field takes its JSON key from its annotation. Only courseProgress has a key that differs
 * from its name: user_progress.
 */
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
    val courseProgress: Int?
)
