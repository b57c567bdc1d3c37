/*
 * Holds one trial class entry decoded from JSON, with each property bound to a snake_case key
 * through @Json. Every property is nullable, so a key that is absent or null leaves its property
 * null instead of failing the parse.
 */
package com.quadator.consumption.entitiesModule.batchTrialClassesData

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.preSubscriptionModel.TopicGroup

/**
 * Only the last three parameters have defaults, which is why the adapter tracks just those three
 * in a bit mask. The first eleven must always be passed explicitly.
 */
@JsonClass(generateAdapter = true)
data class TrialClassesData(
        @Json(name = "name")
        var name: String?,
        @Json(name = "author")
        var author: Author?,
        @Json(name = "uid")
        var uid: String?,
        @Json(name = "cover_photo")
        var coverPhoto: String?,
        @Json(name = "cover_photo_v1")
        var coverPhotoV1: String?,
        @Json(name = "is_live")
        var isLive: Boolean?,
        @Json(name = "next_session")
        var nextSession: NextSession?,
        @Json(name = "language_display")
        var languageDisplay: String?,
        @Json(name = "language")
        var language: Int?,
        @Json(name = "is_enrolled")
        var isEnrolled: Boolean?,
        @Json(name = "avatar")
        var avatar: String?,
        @Json(name = "starts_at")
        val startsAt: String? = null,
        @Json(name = "ends_at")
        val endsAt: String? = null,
        @Json(name = "topic_group")
        val topicGroup: TopicGroup? = null,
)
